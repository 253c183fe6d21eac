/*
 * Adapts two no-argument callbacks. One launches an expand toggle in a coroutine scope over a
 * mutable state; the other reports whether the pager is away from the live tab, reading a state.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

// Zero-argument lambdas over a captured value and a State; kind selects the body.
public final class PagerStateLambda implements kotlin.jvm.functions.Function0 {
    public final Object subject;
    /**
     * For kind 0 this must be a MutableState, since invoke casts it; the other kind accepts any
     * State.
     */
    public final State state;
    public final int kind;

    public PagerStateLambda(Object subject, State state, int kind) {
        this.subject = subject;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt$MarketGroupMatchDetailScreen$6$1$2.launchExpandToggle(
                    (CoroutineScope) subject, (MutableState) state);
            default:
                return MarketGroupMatchDetailScreenKt.isNotLiveTab((PagerState) subject, state);
        }
    }
}
