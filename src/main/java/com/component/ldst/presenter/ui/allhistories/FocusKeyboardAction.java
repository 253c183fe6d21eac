/*
 * Puts several zero-argument focus and keyboard callbacks into one Function0 class. Each instance
 * stores a FocusManager, a SoftwareKeyboardController and a variant, and invoke passes the two
 * controllers to the static function that the variant selects. Variants 0 and 1 call the two
 * AllResultsScreenKt packages. Variants 2 to 6 call the authentication bottom sheet and the form
 * classes. Variant 7 calls LoginFormKt.submitAndHideKeyboard instead of a clear-focus function.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationBottomSheetKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ChangeDisplayNameFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.CreateNewPasswordFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ForgotPasswordFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.LoginFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.RegisterFormKt;

import kotlin.jvm.functions.Function0;

public final class FocusKeyboardAction implements Function0 {
    // Selects which screen's focus/keyboard action is invoked.
    public final int variant;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController softwareKeyboardController;

    public FocusKeyboardAction(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.variant = i;
        this.focusManager = focusManager;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        // Any variant above 7 or below 0 reaches the default branch and calls RegisterFormKt, so a
        // value out of range is not rejected. For example, 8, 9 and -1 all call
        // RegisterFormKt.clearFocusAndHideKeyboard.
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 1:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 2:
                return AuthenticationBottomSheetKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 3:
                return ChangeDisplayNameFormKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 4:
                return CreateNewPasswordFormKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 5:
                return ForgotPasswordFormKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 6:
                return LoginFormKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            case 7:
                return LoginFormKt.submitAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
            default:
                return RegisterFormKt.clearFocusAndHideKeyboard(this.focusManager, this.softwareKeyboardController);
        }
    }

    /**
     * This constructor takes the same two controllers in the opposite order and sets the same
     * three fields. An instance built with either constructor and the same values behaves the
     * same.
     */
    public FocusKeyboardAction(SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i) {
        this.variant = i;
        this.softwareKeyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }
}
