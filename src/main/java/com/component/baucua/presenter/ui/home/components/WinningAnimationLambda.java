/*
 * Two-argument callback that draws a flying win result for one of three games: invoke unboxes the
 * int, then passes the captured modifier, div, image, initial alignment and loop count with the
 * Composer to the baucua, sicbo or taixiujp WinningAnimationViewKt function picked by index.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class WinningAnimationLambda implements Function2 {
    public final int index;
    public final float $div;
    public final String $image;
    public final Alignment $initialAlign;
    public final int $loopTime;
    public final Modifier $modifier;

    /**
     * The selector is the last constructor argument, after loop time; swapping i and i2 would
     * compile but pick the wrong game or loop count.
     */
    public WinningAnimationLambda(Modifier modifier, float f, String str, Alignment alignment, int i, int i2) {
        this.index = i2;
        this.$modifier = modifier;
        this.$div = f;
        this.$image = str;
        this.$initialAlign = alignment;
        this.$loopTime = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 targets baucua, 1 sicbo and any other value taixiujp; a null second argument
        // throws NullPointerException on unboxing.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return WinningAnimationViewKt.updateFlyingResult(this.$modifier, this.$div, this.$image, this.$initialAlign, this.$loopTime, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt.flyingResult(this.$modifier, this.$div, this.$image, this.$initialAlign, this.$loopTime, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return com.component.taixiujp.presenter.home.component.WinningAnimationViewKt.updateFlyingResult(this.$modifier, this.$div, this.$image, this.$initialAlign, this.$loopTime, composer3, intValue3);
        }
    }
}
