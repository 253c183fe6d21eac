/*
 * Routes a single input value to the be-again view model: kind 0 treats it as an amount String,
 * kind 1 as a number input String, and any other kind as a selected BeNumber.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import com.component.lodemd5.presenter.ui.home.model.BeNumber;

public final class BeAgainInputHandler implements functions.ValueCallback {

    public final int kind;

    public final BeAgainViewModel viewModel;

    public BeAgainInputHandler(BeAgainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object value) {
        // The cast follows kind, so pairing a kind with the wrong value type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onAmountChanged(this.viewModel, (String) value);
            case 1:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onNumberInputChanged(this.viewModel, (String) value);
            default:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onBeNumberSelected(this.viewModel, (BeNumber) value);
        }
    }
}
