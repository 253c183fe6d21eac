/*
 * Binds an action callback and a Compose State into a zero-argument callback. On each invoke, both
 * captured values are passed to one of two ConfirmNumberBottomSheet functions. The variant decides
 * which function: 0 uses sendStateAction, and any other value uses sendSecondStateAction.
 */
package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.runtime.State;

public final class ConfirmNumberPairLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final State visibleState;
    public final int variant;

    public ConfirmNumberPairLambda(kotlin.jvm.functions.Function1 onAction, State state, int i) {
        this.variant = i;
        this.onAction = onAction;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.sendStateAction(this.onAction, this.visibleState);
            default:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.sendSecondStateAction(this.onAction, this.visibleState);
        }
    }
}
