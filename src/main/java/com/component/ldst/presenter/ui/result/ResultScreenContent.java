/*
 * Two-argument callback that captures a modifier, a text, a one-argument content callback and two
 * int flag words. On invoke it forwards them, with the Composer and the unboxed change bits, to
 * one of two static functions chosen by kind, and returns that function's result.
 */
package com.component.ldst.presenter.ui.result;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ResultScreenContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final Modifier modifier;
    public final String text;
    public final kotlin.jvm.functions.Function1 content;
    public final int flagsOne;
    public final int flagsTwo;

    public ResultScreenContent(Modifier modifier, String text, kotlin.jvm.functions.Function1 content, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 calls this package's ResultScreenKt, and any other kind calls the same-named
        // class in the lodemd5 package with identical arguments. A null changed value fails when
        // it is unboxed.
        switch (this.kind) {
            case 0:
                return ResultScreenKt.searchViewRestart(this.modifier, this.text, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.component.lodemd5.presenter.ui.result.ResultScreenKt.delegateSearchView(this.modifier, this.text, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
