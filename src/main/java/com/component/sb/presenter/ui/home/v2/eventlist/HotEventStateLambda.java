/*
 * Runs one of two helpers that change a stored MutableState, choosing between them by kind.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument callback working on a compose state; kind selects which composable it belongs to.
public final class HotEventStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public HotEventStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls out of the switch and calls toggleState from the expandable list. Any other
        // kind calls updateState from the list host. Both helpers get the same state object.
        switch (this.kind) {
            default: {
                return HotEventListHostKt$HotEventListHost$3$1$3.updateState(this.state);
            }
            case 0: 
        }
        return ExpandableHotEventListKt$ExpandableHotEventList$2$1.toggleState(this.state);
    }
}
