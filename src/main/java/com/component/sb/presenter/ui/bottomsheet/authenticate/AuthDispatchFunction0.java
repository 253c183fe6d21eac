/*
 * Turns one captured action callback into ten different no-argument click handlers, chosen by the
 * index given at construction; invoke passes the callback to the selected static forwarder and
 * returns its result. Several instances can share one callback, each with a different index.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

// No-argument lambda that forwards to a handler using the captured action callback.
public final class AuthDispatchFunction0 implements kotlin.jvm.functions.Function0 {
    /**
     * Handed unchanged to every branch and never invoked or checked here, so a null callback
     * reaches the forwarder as null.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public AuthDispatchFunction0(kotlin.jvm.functions.Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indices 1 to 7 go to handlers of one nested class, while 0, 8 and the default go
        // elsewhere; index 9, or any unlisted value such as 12 or -1, takes the default back-press
        // forwarder.
        switch (this.index) {
            case 0:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6.forwardCloseClick(this.callback);
            case 1:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignInClick(this.callback);
            case 2:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSignUpClick(this.callback);
            case 3:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onForgotPasswordClick(this.callback);
            case 4:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onSendOtpClick(this.callback);
            case 5:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onResetPasswordClick(this.callback);
            case 6:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onCreatePasswordClick(this.callback);
            case 7:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.onUpdateNameClick(this.callback);
            case 8:
                return AuthenticationBottomSheetKt.forwardDismissRequest(this.callback);
            default:
                return AuthenticationBottomSheetKt.forwardBackPress(this.callback);
        }
    }
}
