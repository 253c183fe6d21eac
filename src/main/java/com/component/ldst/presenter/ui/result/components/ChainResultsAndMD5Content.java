/*
 * Two-argument callback that captures two strings, a no-argument content callback and two int flag
 * words. On invoke it forwards them, with the Composer and the unboxed change bits, to one of two
 * static functions selected by kind, and returns that function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

public final class ChainResultsAndMD5Content implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final String firstText;
    public final String secondText;
    public final kotlin.jvm.functions.Function0 content;
    public final int flagsOne;
    public final int flagsTwo;

    public ChainResultsAndMD5Content(String firstText, String secondText, kotlin.jvm.functions.Function0 content, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 calls this package's ChainResultsAndMD5ViewKt, and any other kind calls the
        // lodemd5 package's class of the same name with identical arguments. A null changed value
        // fails when it is unboxed.
        switch (this.kind) {
            case 0:
                return ChainResultsAndMD5ViewKt.updateChainResultsAndMD5View(this.firstText, this.secondText, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.component.lodemd5.presenter.ui.result.components.ChainResultsAndMD5ViewKt.ChainResultsAndMD5ViewRestart(this.firstText, this.secondText, this.content, this.flagsOne, this.flagsTwo, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
