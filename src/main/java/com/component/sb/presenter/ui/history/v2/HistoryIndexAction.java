/*
 * Zero-argument callback whose behaviour is fixed by the index passed to its constructor; invoke
 * forwards to one of four static helpers and returns whatever that helper returns.
 */
package com.component.sb.presenter.ui.history.v2;

import kotlin.jvm.functions.Function0;

public final class HistoryIndexAction implements Function0 {
    public final int caseIndex;

    public HistoryIndexAction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HistoryPageContentKt$HistoryPageContent$5.noOpBoxAction();
            case 1:
                return HistoryPageContentKt$HistoryPageContent$5.noOpSheetAction();
            case 2:
                return HistoryScreenV2Kt.sourceCount();
            // Any index other than 0, 1 or 2, including a negative one, lands here.
            default:
                return HistoryScreenV2Kt.newSettingSheetState();
        }
    }
}
