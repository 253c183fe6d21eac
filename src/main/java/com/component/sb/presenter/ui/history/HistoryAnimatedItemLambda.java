/*
 * One capture-free Function1 class covers ten small HistoryScreenKt helpers, chosen by kind. Kind
 * 0 takes an AnimatedContentTransitionScope, kind 5 an Integer, and all other kinds a
 * HistoryCardDisplayItem. Instances carry nothing but kind, so two instances with the same kind
 * behave identically.
 */
package com.component.sb.presenter.ui.history;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.sb.data.model.history.HistoryCardDisplayItem;

import kotlin.jvm.functions.Function1;

// Capture-free one-argument lambda; kind selects which body runs.
public final class HistoryAnimatedItemLambda implements Function1 {
    public final int kind;

    /**
     * No range check is made here; a kind above 8 or below 0 is accepted and reaches the default
     * branch.
     */
    public HistoryAnimatedItemLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object s;
        // The cast in each branch must match the argument the caller passes. For example, passing
        // a HistoryCardDisplayItem to kind 5 throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that calls outside HistoryScreenKt, into the nested
                // content class.
                s = HistoryScreenKt$HistoryScreenContent$9$1.contentTransform((AnimatedContentTransitionScope) obj);
                break;
            case 1:
                s = HistoryScreenKt.historyItemKey((HistoryCardDisplayItem) obj);
                break;
            case 2:
                s = HistoryScreenKt.historyItemContentType((HistoryCardDisplayItem) obj);
                break;
            case 3:
                s = HistoryScreenKt.runningItemKey((HistoryCardDisplayItem) obj);
                break;
            case 4:
                s = HistoryScreenKt.runningItemContentType((HistoryCardDisplayItem) obj);
                break;
            case 5:
                s = HistoryScreenKt.historyTabKey((Integer) obj);
                break;
            case 6:
                s = HistoryScreenKt.settledItemKey((HistoryCardDisplayItem) obj);
                break;
            case 7:
                s = HistoryScreenKt.settledItemContentType((HistoryCardDisplayItem) obj);
                break;
            case 8:
                s = HistoryScreenKt.cashOutItemKey((HistoryCardDisplayItem) obj);
                break;
            // Kind 9 and any other unmatched value end here.
            default:
                s = HistoryScreenKt.cashOutItemContentType((HistoryCardDisplayItem) obj);
                break;
        }
        return s;
    }
}
