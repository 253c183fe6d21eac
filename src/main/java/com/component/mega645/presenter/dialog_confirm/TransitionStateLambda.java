/*
 * A one-argument callback whose variant fixes how the argument is read. Variant 0 treats it as an
 * AnimatedContentTransitionScope and returns createContentTransform from the bottom sheet code.
 * Any other value treats it as a BuyTicketState and returns ignoreBuyTicketState. A mismatched
 * argument type throws ClassCastException.
 */
package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class TransitionStateLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public TransitionStateLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) value;
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10.createContentTransform(animatedContentTransitionScope);
            default:
                return ConfirmNumberBottomSheetKt.ignoreBuyTicketState((BuyTicketState) value);
        }
    }
}
