/*
 * Turns one captured action callback into ten text-change handlers: each index picks a static
 * forwarder, and invoke passes the new text together with the callback and returns the forwarder's
 * result. All ten forwarders live in one nested class of the authentication sheet.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

// Text-change lambda that forwards the new value together with the captured action callback.
public final class StringDispatchFunction1 implements kotlin.jvm.functions.Function1 {
    /**
     * Shared by every branch and passed second, after the text, unlike AuthDispatchFunction0 where
     * it is the only argument.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public StringDispatchFunction1(kotlin.jvm.functions.Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null text passes the String cast and reaches the forwarder, while a non-String
        // argument throws ClassCastException; index 9 or any unlisted value goes to the
        // display-name handler.
        switch (this.index) {
            case 0:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignInUsernameChange((String) obj, this.callback);
            case 1:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignInPasswordChange((String) obj, this.callback);
            case 2:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignUpUsernameChange((String) obj, this.callback);
            case 3:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignUpPasswordChange((String) obj, this.callback);
            case 4:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignUpConfirmPasswordChange((String) obj, this.callback);
            case 5:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onForgotPasswordUsernameChange((String) obj, this.callback);
            case 6:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onOtpChange((String) obj, this.callback);
            case 7:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onNewPasswordChange((String) obj, this.callback);
            case 8:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onConfirmNewPasswordChange((String) obj, this.callback);
            default:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onDisplayNameChange((String) obj, this.callback);
        }
    }
}
