/*
 * A stateless one-argument callback for the history screen. Kind 0 supplies a content transform
 * for an AnimatedContentTransitionScope, 1 passes a TicketStatus to ignoreStatusSelection, and
 * other values pass a Boolean to ignoreBlur.
 */
package com.component.lodemd5.presenter.ui.history;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.lodemd5.presenter.ui.history.model.TicketStatus;

import kotlin.jvm.functions.Function1;

// Shared HistoryScreen lambda without captured state; kind selects which body runs.
public final class TicketStatusFunction implements Function1 {
    /**
     * The argument type must match the chosen branch, or the cast in invoke throws.
     */
    public final int kind;

    public TicketStatusFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return HistoryScreenKt$HistoryScreenContent$4$1$1.contentTransform((AnimatedContentTransitionScope) p1);
            case 1:
                return HistoryScreenKt.ignoreStatusSelection((TicketStatus) p1);
            default:
                return HistoryScreenKt.ignoreBlur((Boolean) p1);
        }
    }
}
