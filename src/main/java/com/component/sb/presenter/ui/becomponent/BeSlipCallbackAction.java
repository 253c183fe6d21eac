/*
 * Packs two kinds of zero-argument action into one Function0, told apart by variant. Variant 0
 * keeps a Function0 and a NavHostController and runs bSuccessViewAction with the callback. Variant
 * 1 keeps a zd.c0 and a MutableState and runs launchInScope. Because source and navState are typed
 * Object, invoke casts them back according to variant.
 */
package com.component.sb.presenter.ui.becomponent;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class BeSlipCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object source;
    public final Object navState;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The chosen constructor fixes variant, which decides how source and navState are cast; here
     * they hold a kotlin.jvm.functions.Function0 and a NavHostController.
     */
    public BeSlipCallbackAction(kotlin.jvm.functions.Function0 action, NavHostController navHostController, kotlin.jvm.functions.Function1 callback) {
        this.variant = 0;
        this.source = action;
        this.navState = navHostController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BeSlipComponentKt$BSuccessView$5.bSuccessViewAction((kotlin.jvm.functions.Function0) this.source, (NavHostController) this.navState, this.callback);
            default:
                // This call takes its arguments in a different order from case 0: source comes
                // first, then the callback, then the state held in navState.
                return BeSlipComponentKt$BeSlipComponent$10.launchInScope((zd.c0) this.source, this.callback, (MutableState) this.navState);
        }
    }

    /**
     * This constructor sets variant 1. Despite its name, navState holds the MutableState here, not
     * a navigation controller.
     */
    public BeSlipCallbackAction(zd.c0 scope, kotlin.jvm.functions.Function1 callback, MutableState mutableState) {
        this.variant = 1;
        this.source = scope;
        this.callback = callback;
        this.navState = mutableState;
    }
}
