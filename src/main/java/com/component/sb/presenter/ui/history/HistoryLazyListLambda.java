/*
 * Pairs one captured value with one invoke argument and picks the function by kind. The captured
 * value's real type differs per kind, so it is stored as Object and cast only when invoke runs.
 */
package com.component.sb.presenter.ui.history;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function1;

// One-argument lambda with one captured value whose type depends on kind.
public final class HistoryLazyListLambda implements Function1 {
    public final int kind;
    /**
     * Must be a MutableState for kind 0, an EventDetailNavigationViewModel for kind 1, and a
     * ThemeManager otherwise. A mismatch is not caught at construction; it throws
     * ClassCastException on the first invoke.
     */
    public final Object target;

    public HistoryLazyListLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object showShareHistory;
        switch (this.kind) {
            case 0:
                showShareHistory = HistoryScreenKt$HistoryScreenContent$9$1$2$1.showShareHistory((MutableState) this.target, (HistoryCardDisplayItem) obj);
                break;
            case 1:
                showShareHistory = HistoryScreenKt$HistoryScreenContent$9$1$2$1.openEventDetail((EventDetailNavigationViewModel) this.target, (HistoryCardDisplayItem) obj);
                break;
            // In this branch the argument is the LazyListScope, not a history item.
            default:
                showShareHistory = HistoryScreenKt.historyListContent((ThemeManager) this.target, (LazyListScope) obj);
                break;
        }
        return showShareHistory;
    }
}
