/*
 * Reruns a whole period-count bottom sheet when the Compose runtime calls back, forwarding the
 * captured first int, option list, selection callback, close action and selected index to
 * SelectPeriodCountBottomSheet in this package, the ldst package or the lodemd5 package. It
 * captures no changed or default flag fields; the target gets the captured values plus the
 * Composer and the int given to invoke.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class SelectPeriodCountLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects this package's bottom sheet, 1 the ldst one, and any other value the lodemd5 one.
     */
    public final int index;
    public final int indexMain;
    public final List list;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 actionClose;
    /**
     * Passed after actionClose, matching the constructor, so the target gets it as its fifth
     * argument.
     */
    public final int selectItemIndex;

    public SelectPeriodCountLambda(int indexMain, List list, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 actionClose, int selectItemIndex,
            int index) {
        this.index = index;
        this.indexMain = indexMain;
        this.list = list;
        this.onClick = onClick;
        this.actionClose = actionClose;
        this.selectItemIndex = selectItemIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // A null or non-Integer second argument throws here, before the target is
                    // called.
                    int intValue = (Integer) flagsObject;
                    return SelectPeriodCountBottomSheetKt.SelectPeriodCountBottomSheet(indexMain, list, onClick,
                            actionClose, selectItemIndex, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .SelectPeriodCountBottomSheet(indexMain, list, onClick, actionClose, selectItemIndex,
                                    composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return com.component.lodemd5.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .SelectPeriodCountBottomSheet(indexMain, list, onClick, actionClose, selectItemIndex,
                                    composer, intValue);
                }
        }
    }
}
