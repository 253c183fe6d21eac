/*
 * Wraps a call to one of two winning-animation composables as a two-argument function of a
 * Composer and an Integer changed mask. The constructor captures the modifier, value, text and
 * flags. invoke unboxes the mask and passes everything on, so the captured fields must match the
 * target's parameters.
 */
package com.component.xocdia.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class WinningAnimationViewLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final float value;
    public final int changedFlags;

    public WinningAnimationViewLambda(float value, int changedFlags, int kind, Modifier modifier, String text) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The cast is unchecked, so a changed argument that is not an Integer throws
        // ClassCastException before any composable runs.
        int intValue = ((Integer) changed).intValue();
        String text = this.text;
        Modifier modifier = this.modifier;
        float value = this.value;
        int changedFlags = this.changedFlags;
        // kind selects which game variant's composable is recomposed
        switch (kind) {
            case 0:
                return WinningAnimationViewKt.forwardFlyingResult(modifier, value, text, changedFlags, (Composer) composer, intValue);
            default:
                return com.component.xocdiajp.presenter.ui.home.component.WinningAnimationViewKt.recomposeWinningAnimation(modifier, value, text, changedFlags, (Composer) composer, intValue);
        }
    }
}
