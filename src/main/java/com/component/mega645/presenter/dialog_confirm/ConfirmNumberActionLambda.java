/*
 * Adapts a ConfirmNumberViewModel into a one-argument callback. The variant chosen at construction
 * decides how the argument is interpreted and which ConfirmNumberBottomSheetKt function receives
 * it together with the view model.
 */
package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.runtime.DisposableEffectScope;

public final class ConfirmNumberActionLambda implements kotlin.jvm.functions.Function1 {
    public final ConfirmNumberViewModel viewModel;
    public final int variant;

    public ConfirmNumberActionLambda(ConfirmNumberViewModel confirmNumberViewModel, int i) {
        this.variant = i;
        this.viewModel = confirmNumberViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 casts the value to ConfirmNumberAction and sends it to the model. Any other
        // value casts it to DisposableEffectScope and calls onDisposeClearModel. Passing the wrong
        // type for the variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt.sendActionToModel(this.viewModel, (ConfirmNumberAction) value);
            default:
                return ConfirmNumberBottomSheetKt.onDisposeClearModel(this.viewModel, (DisposableEffectScope) value);
        }
    }
}
