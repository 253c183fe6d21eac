/*
 * Zero-argument function that reads a scroll position from the captured LazyListState for one of
 * three lists, selected by kind.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {
    public final LazyListState state;
    public final int kind;

    public LazyListStateLambda(LazyListState lazyListState, int i) {
        this.kind = i;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the history list's last visible index, kind 1 the jackpot list's first
        // visible index, and any other kind the winners list's first visible item index.
        switch (kind) {
            case 0:
                return BeHistoryBottomSheetKt$BeHistoryView$4$1$1.lastVisibleItemIndex(state);
            case 1:
                return BeHistoryJackpotViewKt$BeHistoryJackpotView$5$1$1.firstVisibleIndex(state);
            default:
                return ListWinnerViewKt$ListWinnersView$3$1$1.firstVisibleItemIndex(state);
        }
    }
}
