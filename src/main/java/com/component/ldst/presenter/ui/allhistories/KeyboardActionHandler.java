/*
 * Wraps a Function1 over KeyboardActionScope so that a keyboard action calls one of two
 * onSearchKeyboardAction functions. The handler stores a text callback, a zero-argument callback,
 * the keyboard controller, the focus manager and a MutableState. invoke passes all of them, along
 * with the scope it receives, to the target function.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1 {
    // Selects which screen's handler is invoked.
    public final int variant;
    public final Function1 valueCallback;
    public final Function0 functionZero;
    public final SoftwareKeyboardController softwareKeyboardController;
    public final FocusManager focusManager;
    public final MutableState mutableState;

    public KeyboardActionHandler(Function1 valueCallback, Function0 functionZero, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, MutableState mutableState, int variant) {
        this.variant = variant;
        this.valueCallback = valueCallback;
        this.functionZero = functionZero;
        this.softwareKeyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        // Variant 0 calls this package's AllResultsScreenKt. Every other value calls the lodemd5
        // package's version with the same arguments.
        switch (this.variant) {
            case 0:
                // The argument is cast to KeyboardActionScope, so invoking the handler with any
                // other type throws ClassCastException.
                return AllResultsScreenKt.onSearchKeyboardAction(this.valueCallback, this.functionZero, this.softwareKeyboardController, this.focusManager, this.mutableState, (KeyboardActionScope) keyboardActionScope);
            default:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.onSearchKeyboardAction(this.valueCallback, this.functionZero, this.softwareKeyboardController, this.focusManager, this.mutableState, (KeyboardActionScope) keyboardActionScope);
        }
    }
}
