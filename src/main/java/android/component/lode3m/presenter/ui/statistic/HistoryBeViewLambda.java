/*
 * Adapts one Compose restart callback, which receives a Composer and an int, to one of nine
 * history or statistics composables from different game modules, chosen by the captured index. The
 * captured position and item list go unchanged as the first two arguments of every call, followed
 * by the Composer and the unboxed int, so each target must accept that argument order.
 */
package android.component.lode3m.presenter.ui.statistic;

import androidx.compose.runtime.Composer;

import com.component.baccarat.presenter.home.component.HistoryBeViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HistoryBeViewLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 7 each map to one call, and any other value, such as 8 or
     * -1, falls through to the taixiujp default.
     */
    public final int index;
    public final List items;
    public final int position;

    /**
     * The index comes last here, after the list and position, although it is the first field
     * declared.
     */
    public HistoryBeViewLambda(List list, int position, int index) {
        this.index = index;
        this.items = list;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        // A null or non-Integer second argument throws here, before any target runs.
        int intValue = (Integer) flagsObject;
        switch (index) {
            case 0:
                return StatisticScreenKt.invokeStatisticsView(position, items, composer, intValue);
            case 1:
                return HistoryBeViewKt.recomposeHistoryBeView(position, items, composer, intValue);
            case 2:
                return com.component.baucua.presenter.ui.bottomdetails.components.HistoryBeViewKt
                        .recomposeHistoryBeView(position, items, composer, intValue);
            case 3:
                return com.component.baucua.presenter.ui.bottomdetails.components.HistoryBeViewKt
                        .recomposeHistoryBeItem(position, items, composer, intValue);
            case 4:
                return com.component.ldst.presenter.ui.statistic.StatisticScreenKt.invokeStatisticsView(position,
                        items, composer, intValue);
            case 5:
                return com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt.invokeStatisticsView(position,
                        items, composer, intValue);
            case 6:
                return com.component.rongho.presenter.home.component.HistoryBeViewKt.recomposeHistoryBeView(position,
                        items, composer, intValue);
            case 7:
                return com.component.sicbo.presenter.ui.home.bottom_layout.HistoryBeViewKt
                        .recomposeHistoryBeView(position, items, composer, intValue);
            default:
                return com.component.taixiujp.presenter.home.component.HistoryBeViewKt
                        .recomposeHistoryBeView(position, items, composer, intValue);
        }
    }
}
