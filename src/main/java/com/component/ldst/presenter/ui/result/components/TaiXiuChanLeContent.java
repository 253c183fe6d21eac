/*
 * Two-argument callback holding a string, a long and one int of flags. On invoke it forwards them,
 * with the Composer and the unboxed change bits, to one of three ball or title functions picked by
 * kind, and returns that function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.cardmatch.CardMatchKt;

public final class TaiXiuChanLeContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final String text;
    public final long number;
    public final int flags;

    /**
     * The constructor takes the long before the string, while every call in invoke passes the
     * string first.
     */
    public TaiXiuChanLeContent(long number, String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return TaiXiuChanLeResultViewKt.invokeBallView(this.text, this.number, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt.updateBallView(this.text, this.number, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CardMatchKt.recomposeDealTitle(this.text, this.number, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
