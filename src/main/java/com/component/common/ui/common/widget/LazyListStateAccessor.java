/*
 * Wraps a LazyListState as a no-argument function that returns one reading computed from it. Each
 * invoke calls the chosen function anew rather than returning a stored value.
 */
package com.component.common.ui.common.widget;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListStateAccessor implements Function0 {
    // Selects which function reads the list state.
    public final int kind;
    public final LazyListState listState;

    public LazyListStateAccessor(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls findFirstVisibleItemIndex, and any other kind calls findFirstVisibleIndex.
        switch (this.kind) {
            case 0:
                return WidgetChipSelectedViewKt.findFirstVisibleItemIndex(this.listState);
            default:
                return WidgetChipSelectedViewKt.findFirstVisibleIndex(this.listState);
        }
    }
}
