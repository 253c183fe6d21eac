/*
 * Wraps a call to a dialog-content composable as a Function2 over a Composer and a changed-flags
 * value. The constructor captures every argument, and invoke forwards them unchanged. The variant
 * field picks which of two implementations receives them, so one class serves both packages.
 */
package com.component.mega645.presenter.dialog;

import androidx.compose.runtime.Composer;

public final class CommonDialogContentLambda implements kotlin.jvm.functions.Function2 {
    public final int topPadding;
    public final int bottomPadding;
    public final kotlin.jvm.functions.Function0 action;
    public final String title;
    public final int iconRes;
    public final Integer subtitle;
    public final float width;
    public final float height;
    public final int variant;

    public CommonDialogContentLambda(String title, int iconRes, Integer subtitle, float width, float height, kotlin.jvm.functions.Function0 action, int topPadding, int bottomPadding, int variant) {
        this.variant = variant;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.action = action;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 calls the mega645 CommonDialogContentKt function, and any other value calls
        // the mega655 updateContent. Both receive the same captured arguments, in the same order.
        switch (this.variant) {
            case 0:
                // The changed argument must be an Integer: another type throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                int intValue = (Integer) changed;
                return CommonDialogContentKt.recomposeCommonDialogContent(this.title, this.iconRes, this.subtitle, this.width, this.height, this.action, this.topPadding, this.bottomPadding, (Composer) composer, intValue);
            default:
                int intValue2 = (Integer) changed;
                return com.component.mega655.presenter.dialog.CommonDialogContentKt.updateContent(this.title, this.iconRes, this.subtitle, this.width, this.height, this.action, this.topPadding, this.bottomPadding, (Composer) composer, intValue2);
        }
    }
}
