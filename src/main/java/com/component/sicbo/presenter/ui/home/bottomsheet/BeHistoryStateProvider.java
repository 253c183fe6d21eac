/*
 * Wraps a state holder as a parameterless function that returns a value read from it; the
 * constructor stores the holder with a selector, and invoke delegates to a static helper chosen by
 * that selector.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Reads a value from the held state object; {@code kind} selects which lambda body runs. */
public final class BeHistoryStateProvider implements Function0 {
    public final int kind;
    public final Object receiver;

    public BeHistoryStateProvider(Object state, int kind) {
        this.kind = kind;
        this.receiver = state;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reads a LazyListState; any other kind casts the receiver to MutableState, so
        // a mismatched receiver throws ClassCastException here.
        switch (this.kind) {
            case 0:
                LazyListState lazyListState = (LazyListState) this.receiver;
                return BeHistoryBottomSheetKt$BeHistoryView$4$1$1.firstVisibleIndex(lazyListState);

            default:
                MutableState mutableState = (MutableState) this.receiver;
                return BeHistoryBottomSheetKt.stateValue(mutableState);
        }
    }
}
