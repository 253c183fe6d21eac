/*
 * Two-argument callback that captures three strings, a Color and two int flag words. On invoke it
 * forwards them, with the Composer and the unboxed change bits, to one of two row-text-item
 * functions chosen by kind, and returns that function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

public final class ResultHelpBottomSheetContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final String title;
    public final String subtitle;
    public final String body;
    public final androidx.compose.ui.graphics.Color color;
    public final int flagsOne;
    public final int flagsTwo;

    public ResultHelpBottomSheetContent(String title, String subtitle, String body, androidx.compose.ui.graphics.Color color, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.color = color;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 calls invokeRowTextItem in this package, and any other kind calls
        // renderRowTextItem in the lodemd5 components package. Both receive the same eight
        // arguments in the same order.
        switch (this.kind) {
            case 0:
                return ResultHelpBottomSheetKt.invokeRowTextItem(this.title, this.subtitle, this.body, this.color, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.component.lodemd5.presenter.ui.result.components.ResultHelpBottomSheetKt.renderRowTextItem(this.title, this.subtitle, this.body, this.color, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
