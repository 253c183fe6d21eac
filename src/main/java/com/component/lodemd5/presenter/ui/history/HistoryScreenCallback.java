/*
 * Carries one untyped value for the history screen. On each call it casts that value by kind and
 * passes it, with the argument, to a list lookup, a status-selection handler or a blur handler.
 */
package com.component.lodemd5.presenter.ui.history;

import com.component.lodemd5.presenter.ui.history.model.TicketStatus;
import com.component.lodemd5.presenter.ui.root.RootViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared HistoryScreen callback; kind selects which body runs.
public final class HistoryScreenCallback implements Function1 {
    public final int kind;
    /**
     * Its type must match kind: a List for 0, a HistoryViewModel for 1, and a RootViewModel
     * otherwise; any other pairing fails in the cast inside invoke.
     */
    public final Object value;

    public HistoryScreenCallback(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) value;
                // The Integer argument comes first and the captured list second, which is the
                // reverse of the field-then-argument order used in the other branches.
                return HistoryScreenKt.ticketItemId((Integer) obj, list);
            case 1:
                return HistoryScreenKt.selectStatus((HistoryViewModel) value, (TicketStatus) obj);
            default:
                return HistoryScreenKt.blurBackground((RootViewModel) value, (Boolean) obj);
        }
    }
}
