/*
 * Binds a callback and a history item into a Function0 that takes no input, so the pair can be
 * built per card and fired later. kind picks one of six helpers: kinds 0 to 3 go to HistoryCardKt
 * and kinds 4 and 5 go to HistoryPLCardKt. Each helper receives the same callback and item.
 */
package com.component.sb.presenter.components.history;

import com.component.sb.data.model.history.HistoryCardDisplayItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryCardThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final HistoryCardDisplayItem item;

    /**
     * kind is not checked: values above 4, and negative values, all reach
     * invokeCallbackForChildItem through the default branch.
     */
    public HistoryCardThunk(Function1 callback, HistoryCardDisplayItem historyCardDisplayItem, int i) {
        this.kind = i;
        this.callback = callback;
        this.item = historyCardDisplayItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HistoryCardKt.invokeItemCallbackDirect(this.callback, this.item);
            case 1:
                return HistoryCardKt.invokeShareCallback(this.callback, this.item);
            case 2:
                return HistoryCardKt.invokeCashOutCallback(this.callback, this.item);
            case 3:
                return HistoryCardKt.invokeChildBetCallback(this.callback, this.item);
            case 4:
                return HistoryPLCardKt.invokeCallbackForItem(this.callback, this.item);
            default:
                return HistoryPLCardKt.invokeCallbackForChildItem(this.callback, this.item);
        }
    }
}
