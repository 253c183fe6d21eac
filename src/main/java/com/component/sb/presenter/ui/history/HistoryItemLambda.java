/*
 * Passes one argument to a HistoryScreenKt handler together with the captured HistoryViewModel.
 * Kind 0 unboxes an Integer for selectHistoryTab, kind 1 passes a HistoryCardDisplayItem to
 * onHistoryItemClick, and any other kind passes one to onHistoryItemAction.
 */
package com.component.sb.presenter.ui.history;

import com.component.sb.data.model.history.HistoryCardDisplayItem;

import kotlin.jvm.functions.Function1;

// One-argument lambda over a HistoryViewModel; kind selects which body runs.
public final class HistoryItemLambda implements Function1 {
    public final int kind;
    public final HistoryViewModel viewModel;

    /**
     * The view model comes first and kind second; the view model stays referenced for as long as
     * this lambda lives.
     */
    public HistoryItemLambda(HistoryViewModel historyViewModel, int i) {
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object v;
        switch (this.kind) {
            case 0:
                v = HistoryScreenKt.selectHistoryTab(this.viewModel, ((Integer) obj).intValue());
                break;
            case 1:
                v = HistoryScreenKt.onHistoryItemClick(this.viewModel, (HistoryCardDisplayItem) obj);
                break;
            default:
                v = HistoryScreenKt.onHistoryItemAction(this.viewModel, (HistoryCardDisplayItem) obj);
                break;
        }
        return v;
    }
}
