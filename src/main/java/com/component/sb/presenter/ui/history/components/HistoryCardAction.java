/*
 * Wraps a share callback and a history card item as a no-argument function, so one object can
 * later run one of two share paths for that item. The variant field picks the path, and all three
 * fields are fixed at construction.
 */
package com.component.sb.presenter.ui.history.components;

import com.component.sb.data.model.history.HistoryCardDisplayItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryCardAction implements Function0 {
    // Selects which action invoke() runs.
    public final int variant;
    public final Function1 callback;
    public final HistoryCardDisplayItem historyCardDisplayItem;

    public HistoryCardAction(Function1 callback, HistoryCardDisplayItem historyCardDisplayItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.historyCardDisplayItem = historyCardDisplayItem;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the bottom-sheet path; every other value, whether negative or larger, falls
        // to the default branch, so variant 1 and variant 7 behave the same.
        switch (this.variant) {
            case 0:
                return HistoryDetailsBottomSheetKt$BottomView$3.invokeShare$lambda$1$lambda$0(this.callback, this.historyCardDisplayItem);
            default:
                return ShareTicketBeBottomSheetKt.invokeShareCallback(this.callback, this.historyCardDisplayItem);
        }
    }
}
