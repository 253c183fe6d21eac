/*
 * Captures a column scope, a theme manager, a history card item and a change mask so that a
 * two-argument function can later hand them, plus a Composer and an int, to one of three content
 * functions chosen by variant. No field changes after construction, so every call passes the same
 * captured values.
 */
package com.component.sb.presenter.ui.history.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class HistoryDetailsLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final ColumnScope columnScope;
    public final ThemeManager themeManager;
    public final HistoryCardDisplayItem historyCardDisplayItem;
    /**
     * Passed through unchanged as the fourth argument, and kept separate from the int that arrives
     * as obj2.
     */
    public final int changed;

    public HistoryDetailsLambda(ColumnScope columnScope, ThemeManager themeManager, HistoryCardDisplayItem historyCardDisplayItem, int changed, int variant) {
        this.columnScope = columnScope;
        this.themeManager = themeManager;
        this.historyCardDisplayItem = historyCardDisplayItem;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; another type throws ClassCastException, and
        // a null obj2 throws NullPointerException when unboxed. Variants 0 and 1 go to the details
        // functions, and any other value, such as 2, reaches the default branch.
        switch (this.variant) {
            case 0:
                return HistoryDetailsBottomSheetKt.detailsContentRecompose(this.columnScope, this.themeManager, this.historyCardDisplayItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return HistoryDetailsBottomSheetKt.detailsSectionRecompose(this.columnScope, this.themeManager, this.historyCardDisplayItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ShareTicketBeBottomSheetKt.updateBettingShareContent(this.columnScope, this.themeManager, this.historyCardDisplayItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
