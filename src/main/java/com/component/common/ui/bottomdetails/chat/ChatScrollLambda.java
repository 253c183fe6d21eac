/*
 * Defers a call to one of two ChatViewKt helpers as a Function0. invoke passes the stored
 * SoftwareKeyboardController, callback, coroutine scope and LazyListState to the helper chosen by
 * variant and returns its result.
 */
package com.component.common.ui.bottomdetails.chat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlinx.coroutines.CoroutineScope;

public final class ChatScrollLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final SoftwareKeyboardController controller;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Handed to the helper along with listState. This class itself neither launches nor cancels
     * work in it.
     */
    public final CoroutineScope scope;
    public final LazyListState listState;

    /**
     * Variant comes last. Variant 0 selects hideKeyboardAndScrollToTop, and any other value
     * selects hideKeyboardAndScrollLatest.
     */
    public ChatScrollLambda(SoftwareKeyboardController controller, kotlin.jvm.functions.Function0 onAction, CoroutineScope scope, LazyListState listState, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.onAction = onAction;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                LazyListState lazyListState = this.listState;
                return ChatViewKt.hideKeyboardAndScrollToTop(this.controller, this.onAction, coroutineScope, lazyListState);
            default:
                coroutineScope = this.scope;
                lazyListState = this.listState;
                return ChatViewKt.hideKeyboardAndScrollLatest(this.controller, this.onAction, coroutineScope, lazyListState);
        }
    }
}
