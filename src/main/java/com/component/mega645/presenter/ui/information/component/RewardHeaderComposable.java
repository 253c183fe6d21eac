/*
 * Captures the arguments of one reward-header view call (a modifier, three strings, a float and
 * two ints) so it can run later as a Function2 of a composer and an int. invoke hands every
 * captured value, followed by the composer and the received int, to the function b in
 * RewardHeaderViewKt. The variant field picks whether that function comes from the mega645 or the
 * mega655 package.
 */
package com.component.mega645.presenter.ui.information.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RewardHeaderComposable implements Function2 {
    // 0 forwards to the mega645 view, anything else to the mega655 view.
    public final int variant;
    public final Modifier modifier;
    public final String leftText;
    public final String centerText;
    public final String rightText;
    public final float dimension;
    public final int changed;
    public final int defaultMask;

    public RewardHeaderComposable(Modifier modifier, String leftText, String centerText, String rightText, float dimension, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.dimension = dimension;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; another type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        int intValue = (Integer) flagsArg;
        switch (selected) {
            case 0:
                return RewardHeaderViewKt.b(this.modifier, this.leftText, this.centerText, this.rightText, this.dimension, this.changed, this.defaultMask, composer, intValue);
            default:
                return com.component.mega655.presenter.ui.information.component.RewardHeaderViewKt.b(this.modifier, this.leftText, this.centerText, this.rightText, this.dimension, this.changed, this.defaultMask, composer, intValue);
        }
    }
}
