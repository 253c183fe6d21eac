package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.runtime.State;

public final class ConfirmNumberSlotLambda implements kd.a_2 {
    public final kd.c_2 onAction;
    /**
     * Cast to kd.c_2 for variants 0 and 1 and to kd.a_2 for any other value. A payload of the
     * wrong type throws ClassCastException in invoke.
     */
    public final vc.e payload;
    public final State visibleState;
    public final int variant;

    public ConfirmNumberSlotLambda(kd.c_2 onAction, vc.e payload, State state, int i) {
        this.variant = i;
        this.onAction = onAction;
        this.payload = payload;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt.dismissAndResetDialog(this.onAction, (kd.c_2) this.payload, this.visibleState);
            case 1:
                return ConfirmNumberBottomSheetKt.resetDialogAfterDismiss(this.onAction, (kd.c_2) this.payload, this.visibleState);
            default:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.dismissAndFinish(this.onAction, (kd.a_2) this.payload, this.visibleState);
        }
    }
}
