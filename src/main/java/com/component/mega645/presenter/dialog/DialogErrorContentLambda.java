/*
 * Wraps a call to an error-dialog composable as a Function2 over a Composer and a changed-flags
 * value. It captures the error, the size, the confirm and dismiss callbacks and two resource ids.
 * The variant field routes them either to the mega645 dialog or to the Power655 dialog.
 */
package com.component.mega645.presenter.dialog;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.dialog.Power655CommonDialogKt;

public final class DialogErrorContentLambda implements kotlin.jvm.functions.Function2 {
    public final int primaryRes;
    public final int secondaryRes;
    /**
     * Typed Object because variant 0 casts it to this package's DialogError and any other variant
     * casts it to the mega655 DialogError. A mismatch between variant and error type throws
     * ClassCastException in invoke.
     */
    public final Object error;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int variant;

    public DialogErrorContentLambda(Object error, float width, float height, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int primaryRes, int secondaryRes, int variant) {
        this.variant = variant;
        this.error = error;
        this.width = width;
        this.height = height;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.primaryRes = primaryRes;
        this.secondaryRes = secondaryRes;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the branch taken decides which DialogError cast applies. The changed value is
        // unboxed from Integer in either branch, so a null or non-Integer value fails before the
        // dialog is called.
        switch (this.variant) {
            case 0:
                int intValue = (Integer) changed;
                return Mega645CommonDialogKt.invokeCommonDialog((DialogError) this.error, this.width, this.height, this.onConfirm, this.onDismiss, this.primaryRes, this.secondaryRes, (Composer) composer, intValue);
            default:
                int intValue2 = (Integer) changed;
                return Power655CommonDialogKt.Power655CommonDialogRecompose((com.component.mega655.presenter.dialog.DialogError) this.error, this.width, this.height, this.onConfirm, this.onDismiss, this.primaryRes, this.secondaryRes, (Composer) composer, intValue2);
        }
    }
}
