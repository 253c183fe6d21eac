/*
 * Carries two strings, a ThemeManager and two flag ints into one of two UI functions chosen by
 * classId. The Composer and the unboxed Integer come from invoke.
 */
package com.component.sb.presenter.ui.becomponent.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.history.components.HistoryTotalAndReturnKt;
import com.component.sb.theme.ThemeManager;

public final class TotalAndReturnLambda implements kotlin.jvm.functions.Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final String totalText;
    public final String detailText;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor order (flags, classId, themeManager, texts) differs from the call order in
     * invoke, which passes totalText and detailText first and the flags after themeManager.
     */
    public TotalAndReturnLambda(int changedFlags, int defaultFlags, int classId, ThemeManager themeManager, String totalText, String detailText) {
        this.classId = classId;
        this.totalText = totalText;
        this.detailText = detailText;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only id 0 selects TotalAndEstimatedView; every other id, negatives included, reaches
        // recomposeHistoryTotalAndReturn.
        switch (this.classId) {
            case 0:
                return TotalAndEstimatedViewKt.recomposeTotalAndEstimatedView(this.totalText, this.detailText, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            default:
                return HistoryTotalAndReturnKt.recomposeHistoryTotalAndReturn(this.totalText, this.detailText, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
