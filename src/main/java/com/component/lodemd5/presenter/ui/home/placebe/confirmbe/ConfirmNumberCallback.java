/*
 * Bundles four one-argument callbacks behind one Function1, chosen by kind. Kinds 0 to 2 forward a
 * String or a BeNumber together with a captured ConfirmNumberViewModel. Any other kind formats a
 * BeNumber with a captured ConfirmNumberAction.ConfirmBe.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import com.component.lodemd5.presenter.ui.home.model.BeNumber;

import kotlin.jvm.functions.Function1;

public final class ConfirmNumberCallback implements Function1 {
    public final Object captured;
    // Selects which lambda body invoke runs.
    public final int kind;

    public ConfirmNumberCallback(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a String at runtime; any other type throws
                // ClassCastException at this cast.
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.editAmountNumber((ConfirmNumberViewModel) this.captured, (String) obj);
            case 1:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.updateAmountPerOne((ConfirmNumberViewModel) this.captured, (String) obj);
            case 2:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.editBeNumber((ConfirmNumberViewModel) this.captured, (BeNumber) obj);
            default:
                // Every kind outside 0 to 2 lands here, so for such kinds captured must be a
                // ConfirmBe rather than the view model the other branches expect.
                ConfirmNumberAction.ConfirmBe confirmBe = (ConfirmNumberAction.ConfirmBe) this.captured;
                BeNumber it = (BeNumber) obj;
                return ConfirmNumberViewModel$handleConfirmBe$1.formatBeNumber(confirmBe, it);
        }
    }
}
