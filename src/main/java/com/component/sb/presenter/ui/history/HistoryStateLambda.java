/*
 * Changes a captured MutableState through HistoryScreenKt: kind 0 calls setStateShown and any
 * other kind calls setStateHidden. A show action and a hide action can therefore share one state
 * object by using two instances.
 */
package com.component.sb.presenter.ui.history;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument lambda over a captured MutableState; kind selects which body runs.
public final class HistoryStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public HistoryStateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object u;
        switch (this.kind) {
            case 0:
                u = HistoryScreenKt.setStateShown(this.state);
                break;
            default:
                u = HistoryScreenKt.setStateHidden(this.state);
                break;
        }
        return u;
    }
}
