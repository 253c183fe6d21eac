/*
 * Single-argument callback that carries a selection callback, a coroutine scope and a
 * LazyListState. It passes them, with the argument, to a function of the nested content class.
 */
package com.component.common.ui.bottomdetails;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;

import kotlin.jvm.functions.Function1;

public final class TipsListItemAction implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public TipsListItemAction(Function1 onSelect, CoroutineScope scope, LazyListState listState, int selector) {
        this.selector = selector;
        this.onSelect = onSelect;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 expects a non-null Integer index and calls onEmojiSelected$lambda$13; the
        // index is unboxed here, so null throws NullPointerException. Any other value expects a
        // TipDisplayItem and calls onTipSelected$lambda$15.
        switch (this.selector) {
            case 0:
                return LivestreamBottomDetailsViewContentKt$LivestreamBottomDetailsViewContent$10$1$4$2.onEmojiSelected$lambda$13(this.onSelect, this.scope, this.listState, ((Integer) arg).intValue());
            default:
                return LivestreamBottomDetailsViewContentKt$LivestreamBottomDetailsViewContent$10$1$4$2.onTipSelected$lambda$15(this.onSelect, this.scope, this.listState, (TipDisplayItem) arg);
        }
    }
}
