/*
 * Packs an enabled flag, a focus manager, a keyboard controller and a submit callback into a
 * no-argument Kotlin function, so a form can pass its submit action around as one object. On each
 * invoke the four captured values go, unchanged and in that order, to the submit helper of the
 * form chosen by selector.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

// Submit lambdas of the authentication forms; selector picks the form.
public final class FormActionCallback implements kotlin.jvm.functions.Function0 {
    public final int selector;
    /**
     * Only forwarded: whether onDone is skipped when the flag is false is decided by the target
     * helper, not here.
     */
    public final boolean enabled;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final kotlin.jvm.functions.Function0 onDone;

    public FormActionCallback(boolean enabled, FocusManager focusManager,
                              SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onDone, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 name the display-name, forgot-password and login helpers, and the result of
        // the chosen helper is returned as is.
        switch (this.selector) {
            case 0:
                return ChangeDisplayNameFormKt.clearFocusHideKeyboardAndSubmit(this.enabled, this.focusManager,
                        this.keyboardController, this.onDone);
            case 1:
                return ForgotPasswordFormKt.clearFocusHideKeyboardAndSubmit(this.enabled, this.focusManager,
                        this.keyboardController, this.onDone);
            case 2:
                return LoginFormKt.access$clearFocusHideKeyboardAndSubmit(this.enabled, this.focusManager,
                        this.keyboardController, this.onDone);
            // Every selector outside 0 to 2 calls the register helper, so a new form needs its own
            // case above this line.
            default:
                return RegisterFormKt.onRegisterClick(this.enabled, this.focusManager,
                        this.keyboardController, this.onDone);
        }
    }
}
