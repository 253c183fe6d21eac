/*
 * Binds a target object to a one-argument history callback chosen by mode. Mode 0 forwards a
 * ticket status to a HistoryViewModel, 1 forwards a Boolean to a RootViewModel, and any other mode
 * passes an Integer, with the target as a List, to ticketItemKey.
 */
package com.component.ldst.presenter.ui.history;

import com.component.ldst.presenter.ui.history.model.TicketStatus;
import com.component.ldst.presenter.ui.root.RootViewModel;

import java.util.List;

public final class HistoryLambda implements kotlin.jvm.functions.Function1 {
    /**
     * The type of this field depends on mode and is cast in invoke, so a mismatched target throws
     * a ClassCastException.
     */
    public final Object target;
    public final int mode;

    public HistoryLambda(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return HistoryScreenKt.selectStatusCallback((HistoryViewModel) this.target, (TicketStatus) obj);
            case 1:
                return HistoryScreenKt.blurBackgroundCallback((RootViewModel) this.target, (Boolean) obj);
            default:
                return HistoryScreenKt.ticketItemKey((Integer) obj, (List) this.target);
        }
    }
}
