/*
 * A no-argument callback that passes its stored Function1 to one of two pick-common handlers:
 * selector 0 goes to onPickCommonAction and any other value to onPickCommonSecondaryAction.
 */
package com.component.mega645.presenter.ui.common;

public final class PickCommonSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final kotlin.jvm.functions.Function1 callback;

    public PickCommonSupplier(kotlin.jvm.functions.Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PickCommonViewKt.onPickCommonAction(this.callback);
            default:
                return PickCommonViewKt.onPickCommonSecondaryAction(this.callback);
        }
    }
}
