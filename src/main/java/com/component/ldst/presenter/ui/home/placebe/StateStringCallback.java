/*
 * Routes a String from a text input to one of four handlers, together with a captured callback and
 * a captured state. Kinds 0 to 2 hold a MutableState and pass amount or be-number edits to the
 * confirm-number sheet. The String-only constructor fixes kind 3, whose handler receives that
 * fixed String in place of a state.
 */
package com.component.ldst.presenter.ui.home.placebe;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateStringCallback implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final Object state;

    /**
     * The String goes into the shared state slot. The default branch of invoke casts it back to
     * String, so the other constructor must pass only kinds 0 to 2.
     */
    public StateStringCallback(String state, Function1 callback) {
        this.kind = 3;
        this.state = state;
        this.callback = callback;
    }

    public StateStringCallback(int kind, MutableState state, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        switch (kind) {
            case 0: {
                final String it = (String) text;
                // Kind 0 reaches a handler on a nested lambda class of the sheet content, not the
                // top-level helpers used by kinds 1 and 2.
                return ConfirmNumberBottomSheetContentKt$ConfirmNumberBottomSheetContent$7$2.invokeAmountChange((MutableState) state, callback, it);
            }
            case 1: {
                final String it = (String) text;
                return ConfirmNumberBottomSheetContentKt.onBeInputChanged((MutableState) state, callback, it);
            }
            case 2: {
                final String it = (String) text;
                return ConfirmNumberBottomSheetContentKt.onAmountEdited((MutableState) state, callback, it);
            }
            default: {
                final String it = (String) text;
                return ConfirmNumberBottomSheetContentKt.onKeyboardDigit((String) state, callback, it);
            }
        }
    }
}
