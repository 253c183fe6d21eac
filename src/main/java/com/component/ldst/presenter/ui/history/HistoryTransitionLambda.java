/*
 * A one-argument function whose mode picks one of three handlers. Mode 0 builds a transition from
 * an AnimatedContentTransitionScope, 1 passes a Boolean to ignoreBlurChange, and any other mode
 * passes a TicketStatus to ignoreStatusSelection.
 */
package com.component.ldst.presenter.ui.history;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.ldst.presenter.ui.history.model.TicketStatus;

public final class HistoryTransitionLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

    /**
     * The mode is the only state, so instances with the same mode behave the same.
     */
    public HistoryTransitionLambda(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return HistoryScreenKt$HistoryScreenContent$4$1$1.transitionFor((AnimatedContentTransitionScope) obj);
            case 1:
                return HistoryScreenKt.ignoreBlurChange((Boolean) obj);
            default:
                return HistoryScreenKt.ignoreStatusSelection((TicketStatus) obj);
        }
    }
}
