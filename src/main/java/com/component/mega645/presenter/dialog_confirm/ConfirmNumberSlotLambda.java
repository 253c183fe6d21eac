/*
 * Binds an action callback, a second function and a Compose State into a zero-argument callback
 * for dismiss handling in ConfirmNumberBottomSheet code. The variant chooses between
 * dismissAndResetDialog, resetDialogAfterDismiss and dismissAndFinish. All three receive the same
 * onAction and visibleState.
 */
package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.runtime.State;

public final class ConfirmNumberSlotLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Cast to kotlin.jvm.functions.Function1 for variants 0 and 1 and to kotlin.jvm.functions.Function0 for any other value. A payload of the
     * wrong type throws ClassCastException in invoke.
     */
    public final kotlin.Function payload;
    /**
     * Passed as-is as the last argument of every branch.
     */
    public final State visibleState;
    public final int variant;

    public ConfirmNumberSlotLambda(kotlin.jvm.functions.Function1 onAction, kotlin.Function payload, State state, int i) {
        this.variant = i;
        this.onAction = onAction;
        this.payload = payload;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 share the Function1 cast of payload but call different functions. Any
        // other variant, including negative values, takes the default branch and needs a Function0
        // payload.
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt.dismissAndResetDialog(this.onAction, (kotlin.jvm.functions.Function1) this.payload, this.visibleState);
            case 1:
                return ConfirmNumberBottomSheetKt.resetDialogAfterDismiss(this.onAction, (kotlin.jvm.functions.Function1) this.payload, this.visibleState);
            default:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.dismissAndFinish(this.onAction, (kotlin.jvm.functions.Function0) this.payload, this.visibleState);
        }
    }
}
