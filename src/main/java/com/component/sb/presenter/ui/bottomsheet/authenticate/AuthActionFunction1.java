/*
 * Adapts three one-argument callbacks to Function1: the fixed index picks a target, the argument
 * is cast to the type that target expects, and the target's result is returned as is.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.runtime.DisposableEffectScope;

// Single-argument lambda; "index" selects the target and "target" is the captured receiver.
public final class AuthActionFunction1 implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final Object target;

    public AuthActionFunction1(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0 or 1, such as 2 or -1, takes the default branch, so target must
        // then be a Function0 and obj a String or the casts throw.
        switch (this.index) {
            case 0:
                return AuthenticationBottomSheetKt.dispatchAuthenticationAction((AuthenticationViewModel) this.target, (AuthenticationAction) obj);
            case 1:
                return AuthenticationBottomSheetKt.disposeAuthenticationEffect((AuthenticationViewModel) this.target, (DisposableEffectScope) obj);
            default:
                return ForgotPasswordFormKt.forwardSupportTextClick((kotlin.jvm.functions.Function0) this.target, (String) obj);
        }
    }
}
