/*
 * Adapts a field's MutableState into a one-argument Kotlin function that receives a new text
 * value. invoke casts the value to String and passes it, together with the captured state, to the
 * change handler selected by selector. Ten handlers from five form files share this one class.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.runtime.MutableState;

// Value-change lambdas of the authentication forms; selector picks the form field.
public final class TextFieldUpdater implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * The same state object goes to the handler on every call, so all writes made through one
     * instance land in one field's state.
     */
    public final MutableState state;

    public TextFieldUpdater(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String value throws ClassCastException at the cast in whichever case runs.
        switch (this.selector) {
            case 0:
                return ChangeDisplayNameFormKt.onDisplayNameChange(this.state, (String) value);
            case 1:
                return CreateNewPasswordFormKt.onPasswordChange(this.state, (String) value);
            case 2:
                return CreateNewPasswordFormKt.onNewPasswordChange(this.state, (String) value);
            case 3:
                return CreateNewPasswordFormKt.onConfirmPasswordChange(this.state, (String) value);
            case 4:
                return ForgotPasswordFormKt.onInputChange(this.state, (String) value);
            case 5:
                return LoginFormKt.access$updateUserNameState(this.state, (String) value);
            case 6:
                return LoginFormKt.access$updatePasswordState(this.state, (String) value);
            case 7:
                return RegisterFormKt.onUserNameChange(this.state, (String) value);
            case 8:
                return RegisterFormKt.onPasswordChange(this.state, (String) value);
            // Selector 9, and any value above 9 or below 0, reaches the phone-number handler.
            default:
                return RegisterFormKt.onPhoneNumberChange(this.state, (String) value);
        }
    }
}
