/*
 * Dispatches a two-argument callback to one of six UI functions, chosen by classId. Each target
 * gets the stored ThemeManager, changedFlags and defaultFlags, followed by the Composer and the
 * unboxed Integer that invoke receives. All four fields are final, so repeated calls reach the
 * same target with the same stored values.
 */
package com.component.sb.presenter.ui.becomponent.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.history.HistoryScreenKt;
import com.component.sb.presenter.ui.history.v2.HistoryScreenV2Kt;
import com.component.sb.presenter.ui.home.components.HomeEmptyViewKt;
import com.component.sb.presenter.ui.home.v2.hot.KTabHotKt;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;
import com.component.sb.theme.ThemeManager;

public final class ThemedComposableLambda implements kotlin.jvm.functions.Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The order is themeManager, changedFlags, defaultFlags, classId, and the three ints are easy
     * to transpose. For example, (tm, 1, 0, 4) calls recomposeKTabHot with changedFlags 1 and
     * defaultFlags 0.
     */
    public ThemedComposableLambda(ThemeManager themeManager, int changedFlags, int defaultFlags, int classId) {
        this.classId = classId;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.classId) {
            case 0:
                // OneTouchOrderStatusKt resolves from this package without an import.
                return OneTouchOrderStatusKt.recomposeOneTouchOrderStatus(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 1:
                return HistoryScreenKt.recomposeHistoryScreen(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 2:
                return HistoryScreenV2Kt.recomposeHistoryScreenV2(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 3:
                return HomeEmptyViewKt.recomposeHomeEmptyView(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 4:
                return KTabHotKt.recomposeKTabHot(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids other than 0 to 4, negatives included, fall through to the VoltaWidget call
            // rather than throwing.
            default:
                return VoltaWidgetKt.recomposeVoltaWidget(this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
