/*
 * Supplies nineteen no-argument targets from one class that captures nothing but an index: the
 * index fixed at construction picks a static function, and invoke returns that function's result.
 * Since no other state is held, two instances with the same index behave identically.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

// No-argument lambda without captured state; "index" selects the target.
public final class ScreenFactoryFunction0 implements kotlin.jvm.functions.Function0 {
    /**
     * The only state; 0 to 17 are explicit, and 18 or any other value, negative ones included,
     * reaches RegisterFormKt.emptyAction.
     */
    public final int index;

    public ScreenFactoryFunction0(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Targets are spread over seven classes: 0 to 2 use the nested sheet class, 3 a nested
        // forgot-password class, 4 to 7 the sheet file, 8 the display-name form, 9 to 16 the
        // forgot-password form, 17 the login form and the default the register form.
        switch (this.index) {
            case 0:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.noOpLinkClick();
            case 1:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.noOpBackClick();
            case 2:
                return AuthenticationBottomSheetKt$AuthenticationBottomSheet$6$1$2.noOpSupportClick();
            case 3:
                return ForgotPasswordFormKt$ForgotPasswordForm$3$3.emptyAction();
            case 4:
                return AuthenticationBottomSheetKt.emptyDismissAction();
            case 5:
                return AuthenticationBottomSheetKt.emptyBackAction();
            case 6:
                return AuthenticationBottomSheetKt.emptyCloseAction();
            case 7:
                return AuthenticationBottomSheetKt.emptyPreviewAction();
            case 8:
                return ChangeDisplayNameFormKt.emptyAction();
            case 9:
                return ForgotPasswordFormKt.forwardFooterEmptyActionThirtyThree();
            case 10:
                return ForgotPasswordFormKt.forwardFooterEmptyActionThirtySix();
            case 11:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionFive();
            case 12:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionSeven();
            case 13:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionNine();
            case 14:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionEleven();
            case 15:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionThirteen();
            case 16:
                return ForgotPasswordFormKt.forwardPreviewEmptyActionFifteen();
            case 17:
                return LoginFormKt.returnUnit();
            default:
                return RegisterFormKt.emptyAction();
        }
    }
}
