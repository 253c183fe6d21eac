/*
 * Calls HistoryScreenKt.refreshHistory on the captured HistoryViewModel when kind is 0, and
 * loadMoreHistory for any other kind, returning the result. Each invoke makes exactly one call.
 */
package com.component.sb.presenter.ui.history;

import kotlin.jvm.functions.Function0;

// No-argument lambda over a HistoryViewModel; kind selects which body runs.
public final class HistoryViewModelLambda implements Function0 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryViewModelLambda(HistoryViewModel historyViewModel, int i) {
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind is fixed at construction, so a given instance always performs the same action.
        switch (this.kind) {
            case 0:
                result = HistoryScreenKt.refreshHistory(this.viewModel);
                break;
            default:
                result = HistoryScreenKt.loadMoreHistory(this.viewModel);
                break;
        }
        return result;
    }
}
