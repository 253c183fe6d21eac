/*
 * Captures one LazyListState and, when invoked, passes it to one of two helpers and returns that
 * helper's result. Index 0 uses the jackpot history view helper, and any other index uses the
 * winner-list helper.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class LazyListStateSupplier implements Function0 {
    public final int caseIndex;
    public final LazyListState listState;

    public LazyListStateSupplier(LazyListState lazyListState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // The same state object is passed on each call, so the helper sees the list's current
        // state, not a snapshot taken when this supplier was built.
        switch (this.caseIndex) {
            case 0:
                return BeHistoryJackpotViewKt$BeHistoryJackpotView$5$1$1.getFirstVisibleIndex(this.listState);
            default:
                return ListWinnerViewKt$ListWinnersView$3$1$1.firstVisibleItemIndex(this.listState);
        }
    }
}
