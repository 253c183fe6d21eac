/*
 * Bundles a focus manager, a software keyboard controller and a callback into a no-argument Kotlin
 * function whose invoke hands all three to one of four helpers. The helper is fixed at
 * construction by selector. The three-argument constructor always picks the login-form helper,
 * while the four-argument one takes the selector from the caller. All fields are final, so one
 * instance always calls the same helper with the same objects.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

// Lambdas that work with focus and the software keyboard before running a callback.
public final class FocusAndKeyboardAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * Sets selector to 3, which falls to the default branch of invoke, so this overload always
     * calls the login helper.
     */
    public FocusAndKeyboardAction(FocusManager focusManager,
                                  SoftwareKeyboardController keyboardController,
                                  kotlin.jvm.functions.Function0 onDone) {
        this.selector = 3;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onDone = onDone;
    }

    /**
     * The argument order differs from the other constructor, with the callback first and the
     * selector last; calling the wrong overload changes which helper runs.
     */
    public FocusAndKeyboardAction(kotlin.jvm.functions.Function0 onDone, FocusManager focusManager,
                                  SoftwareKeyboardController keyboardController, int selector) {
        this.selector = selector;
        this.onDone = onDone;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 choose the forgot-password helpers; any other value, including the
        // 3 set by the shorter constructor, reaches the default.
        switch (this.selector) {
            case 0:
                return ForgotPasswordFormKt.clearFocusHideKeyboardAndInvoke(this.focusManager, this.keyboardController, this.onDone);
            case 1:
                return ForgotPasswordFormKt.clearFocusHideKeyboardAndNavigate(this.focusManager, this.keyboardController, this.onDone);
            case 2:
                return ForgotPasswordFormKt.clearFocusHideKeyboardAndDismiss(this.focusManager, this.keyboardController, this.onDone);
            default:
                return LoginFormKt.access$clearFocusHideKeyboardAndInvoke(this.focusManager, this.keyboardController, this.onDone);
        }
    }
}
