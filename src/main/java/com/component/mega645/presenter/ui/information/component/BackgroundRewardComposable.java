/*
 * Captures the arguments of one background-reward view call so it can run later as a Function2 of
 * a composer and an int. The constructor stores every argument, and invoke hands them, plus the
 * composer and flag int it receives, to one of two view functions with the same name. The variant
 * field picks whether that function comes from the mega645 or the mega655 package.
 */
package com.component.mega645.presenter.ui.information.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BackgroundRewardComposable implements Function2 {
    // 0 forwards to the mega645 view, anything else to the mega655 view.
    public final int variant;
    public final Modifier modifier;
    public final float leadingValue;
    public final float middleValue;
    public final float trailingValue;
    public final Function2 content;
    /**
     * Passed through unchanged; invoke never alters changed or defaultMask.
     */
    public final int changed;
    public final int defaultMask;

    public BackgroundRewardComposable(Modifier modifier, float leadingValue, float middleValue, float trailingValue, Function2 content, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.leadingValue = leadingValue;
        this.middleValue = middleValue;
        this.trailingValue = trailingValue;
        this.content = content;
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
                return BackgroundRewardViewKt.a(this.modifier, this.leadingValue, this.middleValue, this.trailingValue, this.content, this.changed, this.defaultMask, composer, intValue);
            default:
                return com.component.mega655.presenter.ui.information.component.BackgroundRewardViewKt.a(this.modifier, this.leadingValue, this.middleValue, this.trailingValue, this.content, this.changed, this.defaultMask, composer, intValue);
        }
    }
}
