/*
 * Holds six values fixed at construction. When invoked with a Composer and an Integer flag word,
 * it passes those six values plus the two arguments to one of two functions in
 * FilterStatusBottomSheetKt, chosen by id.
 */
package com.component.lodemd5.presenter.ui.history.components;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.history.model.TicketStatus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableBinaryDispatcher implements Function2 {
    public final int id;
    public final Function0 nodeFactory;
    public final int changedFlags;
    public final int defaultFlags;
    public final TicketStatus ticketStatus;
    public final Function1 valueCallback;

    public ComposableBinaryDispatcher(TicketStatus ticketStatus, Function1 valueCallback, Function0 nodeFactory, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.ticketStatus = ticketStatus;
        this.valueCallback = valueCallback;
        this.nodeFactory = nodeFactory;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Only id 0 selects h; every other id, negatives included, falls through to g. Both casts
        // run before either call, so a non-Composer first argument fails with ClassCastException.
        // A null second argument fails with NullPointerException when unboxed.
        switch (this.id) {
            case 0:
                return FilterStatusBottomSheetKt.h(this.ticketStatus, this.valueCallback, this.nodeFactory, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) flags).intValue());
            default:
                return FilterStatusBottomSheetKt.g(this.ticketStatus, this.valueCallback, this.nodeFactory, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) flags).intValue());
        }
    }
}
