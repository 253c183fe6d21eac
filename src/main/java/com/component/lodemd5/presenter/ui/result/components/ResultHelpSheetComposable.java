/*
 * A two-argument Compose callback that holds a help type, a Function0 and two ints. On each invoke
 * it passes them, with the Composer and the unboxed Integer, to the bottom sheet when kind is 0 or
 * to its content for any other kind.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultHelpSheetComposable implements Function2 {
    public final int kind;

    public final ResultHelpType type;

    public final Function0 content;

    /**
     * primaryInt and secondaryInt reach the target unchanged and in this order, so swapping them
     * at construction swaps them at the target.
     */
    public final int primaryInt;

    public final int secondaryInt;

    public ResultHelpSheetComposable(ResultHelpType type, Function0 content, int primaryInt, int secondaryInt, int kind) {
        this.kind = kind;
        this.type = type;
        this.content = content;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int i = kind;
        // Both branches cast the arguments the same way; only the target call differs.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheet(this.type, this.content, this.primaryInt, this.secondaryInt, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheetContent(this.type, this.content, this.primaryInt, this.secondaryInt, composer2, intValue2);
        }
    }
}
