/*
 * Adapts one-argument String callbacks for the confirm number sheet: kind 0 reports an
 * amount-per-one change through a MutableState, and kind 1 passes a captured text to
 * appendDigitIfValid.
 */
package com.component.lodemd5.presenter.ui.home.placebe;

import androidx.compose.runtime.MutableState;

public final class ConfirmNumberInputHandler implements functions.ValueCallback {
    public final int kind;

    public final functions.ValueCallback onChange;

    /**
     * Holds the MutableState under kind 0 and the String under kind 1; the constructor used
     * decides which.
     */
    public final Object input;

    public ConfirmNumberInputHandler(MutableState mutableState, functions.ValueCallback onChange) {
        this.kind = 0;
        this.onChange = onChange;
        this.input = mutableState;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetContentKt$ConfirmNumberBottomSheetContent$8$2.onAmountPerOneChanged((MutableState) this.input, this.onChange, (String) value);
            default:
                // value is cast to String in both branches.
                return ConfirmNumberBottomSheetContentKt.appendDigitIfValid((String) this.input, this.onChange, (String) value);
        }
    }

    public ConfirmNumberInputHandler(String text, functions.ValueCallback onChange) {
        this.kind = 1;
        this.input = text;
        this.onChange = onChange;
    }
}
