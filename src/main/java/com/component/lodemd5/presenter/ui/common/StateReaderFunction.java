/*
 * Wraps a MutableState in a no-argument callback that passes it to one of two expansion-toggling
 * routines.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class over a MutableState; kind selects which body runs.
public final class StateReaderFunction implements Function0 {
    /**
     * 0 routes to toggleExpanded in TableSelectNumberView; every other value routes to
     * toggleExpandedState in TicketItemView.
     */
    public final int kind;
    public final MutableState state;

    public StateReaderFunction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TableSelectNumberViewKt.toggleExpanded(state);
            default:
                return TicketItemViewKt.toggleExpandedState(state);
        }
    }
}
