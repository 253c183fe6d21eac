/*
 * Packages a LazyListState and a CoroutineScope into a no-argument action. On each invoke it runs
 * one of three scroll functions, passing the list state first and the scope second, and returns
 * that function's result.
 */
package com.component.common.ui.common.widget;

import androidx.compose.foundation.lazy.LazyListState;

import com.component.sb.presenter.ui.chat.ChatScreenKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListActionInvoker implements Function0 {
    // Selects which scroll action is run.
    public final int kind;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public LazyListActionInvoker(CoroutineScope scope, LazyListState listState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls scrollToPreviousChip and kind 1 calls scrollToNextChip. Any other kind,
        // including negatives, calls ChatScreenKt.animateListScroll.
        switch (this.kind) {
            case 0:
                return WidgetChipSelectedViewKt.scrollToPreviousChip(this.listState, this.scope);
            case 1:
                return WidgetChipSelectedViewKt.scrollToNextChip(this.listState, this.scope);
            default:
                return ChatScreenKt.animateListScroll(this.listState, this.scope);
        }
    }
}
