/*
 * A zero-argument callback that captures only a variant. Variant 0 returns the result of
 * noOpAction, and any other value returns the result of noOp from ConfirmNumberBottomSheetKt.
 */
package com.component.mega645.presenter.dialog_confirm;

public final class ConfirmNumberEmptyLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ConfirmNumberEmptyLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.noOpAction();
            default:
                return ConfirmNumberBottomSheetKt.noOp();
        }
    }
}
