/*
 * Captures the arguments of one reward-item view call so it can run later as a Function2 of a
 * composer and an int. The constructor used decides the target: invoke passes the stored values,
 * the composer and the received int to RewardItemViewKt.a in mega645 for variant 0, or to
 * RewardItemViewKt.b in mega655 otherwise. Both targets take the float before the two text styles,
 * whatever order the constructor used.
 */
package com.component.mega645.presenter.ui.information.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class RewardItemComposable implements Function2 {
    // Chosen by the constructor: 0 forwards to the mega645 view, 1 to the mega655 view.
    public final int variant;
    public final Modifier modifier;
    public final String leftText;
    public final String centerText;
    public final String rightText;
    public final float dimension;
    public final TextStyle primaryStyle;
    public final TextStyle secondaryStyle;
    public final int changed;
    public final int defaultMask;

    /**
     * Putting the float before the two styles selects variant 1. A call such as (m, a, b, c, 8f,
     * s1, s2, 0, 0) resolves here because its fifth argument is a float.
     */
    public RewardItemComposable(Modifier modifier, String leftText, String centerText, String rightText, float dimension, TextStyle primaryStyle, TextStyle secondaryStyle, int changed, int defaultMask) {
        this.variant = 1;
        this.modifier = modifier;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.dimension = dimension;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (selected) {
            case 0:
                return RewardItemViewKt.a(this.modifier, this.leftText, this.centerText, this.rightText, this.dimension, this.primaryStyle, this.secondaryStyle, this.changed, this.defaultMask, composer, intValue);
            default:
                return com.component.mega655.presenter.ui.information.component.RewardItemViewKt.b(this.modifier, this.leftText, this.centerText, this.rightText, this.dimension, this.primaryStyle, this.secondaryStyle, this.changed, this.defaultMask, composer, intValue);
        }
    }

    /**
     * Putting the styles before the float selects variant 0. The two overloads differ only in
     * parameter order, so moving the float at a call site changes which package's view runs.
     */
    public RewardItemComposable(Modifier modifier, String leftText, String centerText, String rightText, TextStyle primaryStyle, TextStyle secondaryStyle, float dimension, int changed, int defaultMask) {
        this.variant = 0;
        this.modifier = modifier;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.dimension = dimension;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
