/*
 * A zero-argument function that holds one MutableState. Kind 0 passes the state to
 * MatchDetailScreenKt.dismissState$lambda$69, and every other kind passes it to
 * clearFlag$lambda$77. The helper's result is returned as is.
 */
package com.component.sb.presenter.ui.match;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateInvoker implements Function0 {
    public final int kind;

    public final MutableState state;

    public StateInvoker(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MatchDetailScreenKt.dismissState$lambda$69(this.state);
            default:
                return MatchDetailScreenKt.clearFlag$lambda$77(this.state);
        }
    }
}
