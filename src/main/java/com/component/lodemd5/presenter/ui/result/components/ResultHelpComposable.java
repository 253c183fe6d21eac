/*
 * A two-argument Compose callback that unboxes its Integer argument and passes the captured help
 * type and mask, with the Composer, to the help-content view or the other-guide view, depending on
 * kind.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ResultHelpComposable implements Function2 {
    public final int kind;

    public final ResultHelpType type;

    public final int mask;

    public ResultHelpComposable(ResultHelpType type, int mask, int kind) {
        this.kind = kind;
        this.type = type;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and a non-Integer argument throws
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ResultHelpBottomSheetKt.invokeResultHelpContentView(this.type, this.mask, composer, intValue);
            default:
                return ResultHelpBottomSheetKt.invokeOtherGuideContentView(this.type, this.mask, composer, intValue);
        }
    }
}
