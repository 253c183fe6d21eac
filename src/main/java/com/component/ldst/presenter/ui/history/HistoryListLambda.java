/*
 * A no-argument function over a stored target. Mode 0 reads the first visible index from a
 * LazyListState, and any other mode asks a HistoryViewModel to load more.
 */
package com.component.ldst.presenter.ui.history;

import androidx.compose.foundation.lazy.LazyListState;

public final class HistoryListLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Must be a LazyListState for mode 0 and a HistoryViewModel for any other mode, since invoke
     * casts it accordingly.
     */
    public final Object target;
    public final int mode;

    public HistoryListLambda(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return HistoryScreenKt$ListTicketsView$1$1.firstVisibleIndex((LazyListState) this.target);
            default:
                return HistoryScreenKt.loadMoreCallback((HistoryViewModel) this.target);
        }
    }
}
