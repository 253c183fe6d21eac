/*
 * Zero-argument callback bound to a HistoryViewModel and a case index; invoke passes the stored
 * model to one of four history-page handlers chosen by the index and returns that handler's
 * result.
 */
package com.component.sb.presenter.ui.history.v2;

import com.component.sb.presenter.ui.history.HistoryViewModel;

import kotlin.jvm.functions.Function0;

public final class HistoryModelAction implements Function0 {
    public final int caseIndex;
    public final HistoryViewModel model;

    public HistoryModelAction(HistoryViewModel historyViewModel, int i) {
        this.caseIndex = i;
        this.model = historyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HistoryPageContentKt$HistoryPageContent$5.onBeSuccess(this.model);
            case 1:
                return HistoryPageContentKt$HistoryPageContent$5.onDismissBeMore(this.model);
            case 2:
                return HistoryPageContentKt.onPullToRefresh(this.model);
            // Every index outside 0 to 2 runs onRefreshData, so a mistyped index refreshes instead
            // of failing.
            default:
                return HistoryPageContentKt.onRefreshData(this.model);
        }
    }
}
