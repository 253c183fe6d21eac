/*
 * Provides a no-argument callback that either reads the first visible item index of a
 * LazyListState or asks the history view model to load more.
 */
package com.component.lodemd5.presenter.ui.history;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// Shared no-argument HistoryScreen lambda; kind selects which body runs.
public final class HistoryStateFunction implements Function0 {
    public final int kind;
    /**
     * Must be a LazyListState for kind 0 and a HistoryViewModel for any other kind.
     */
    public final Object value;

    public HistoryStateFunction(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Boxed because Function0 returns Object; the value reflects the list state at the
                // moment of the call.
                return Integer.valueOf(((LazyListState) value).getFirstVisibleItemIndex());
            default:
                return HistoryScreenKt.loadMore((HistoryViewModel) value);
        }
    }
}
