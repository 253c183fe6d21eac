/*
 * Two-argument callback that captures a ResultHelpType, a no-argument content callback and two int
 * flag words. On invoke it passes them, with the Composer and the unboxed change bits, to one of
 * two ResultHelpBottomSheetKt functions and returns that function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

public final class ResultHelpContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final ResultHelpType helpType;
    public final kotlin.jvm.functions.Function0 content;
    public final int flagsOne;
    public final int flagsTwo;

    public ResultHelpContent(ResultHelpType resultHelpType, kotlin.jvm.functions.Function0 content, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.helpType = resultHelpType;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 selects the bottom-sheet content function and any other kind the bottom-sheet
        // function itself. Both take their arguments in the same order.
        switch (this.kind) {
            case 0:
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheetContent(this.helpType, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheet(this.helpType, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
