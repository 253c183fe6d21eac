/*
 * Holds the arguments of a background-image composable call and exposes them as a function of a
 * Composer and an int. The constructor only stores values. invoke casts its two arguments and
 * forwards every stored field, then the Composer and the int, to invokeBackgroundImageView in one
 * of two packages, picked by $variant.
 */
package com.component.mega645.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BackgroundImageComposable implements Function2 {
    // 0 renders the mega645 view, any other value the mega655 one
    public final int $variant;
    /**
     * Every field is final and set once in the constructor, so each invoke forwards the same
     * captured values.
     */
    public final Modifier $modifier;
    public final float $imageWidth;
    public final float $imageHeight;
    public final float $topPadding;
    public final float $bottomPadding;
    public final int $imageRes;
    public final Function2 $content;
    /**
     * $changed and $default are not read here; they are passed through unchanged, and their
     * meaning lies in the called function.
     */
    public final int $changed;
    public final int $default;

    /**
     * variant comes last here although its field is assigned first; defaults and variant are both
     * ints, so swapping them at a call site would still compile.
     */
    public BackgroundImageComposable(Modifier modifier, float imageWidth, float imageHeight, float topPadding,
            float bottomPadding, int imageRes, Function2 content, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$imageWidth = imageWidth;
        this.$imageHeight = imageHeight;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$imageRes = imageRes;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // A null obj2 fails the unboxing with NullPointerException, and an argument of the
                // wrong type fails the cast with ClassCastException.
                int intValue = (Integer) obj2;
                // Argument order must match the callee's parameter list: the nine stored values
                // first, then composer and intValue.
                return BackgroundImageViewKt.invokeBackgroundImageView(
                        this.$modifier,
                        this.$imageWidth,
                        this.$imageHeight,
                        this.$topPadding,
                        this.$bottomPadding,
                        this.$imageRes,
                        this.$content,
                        this.$changed,
                        this.$default,
                        composer,
                        intValue
                );
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same arguments as case 0, so both invokeBackgroundImageView functions must keep
                // identical parameter lists.
                return com.component.mega655.presenter.ui.home.component.BackgroundImageViewKt.invokeBackgroundImageView(
                        this.$modifier,
                        this.$imageWidth,
                        this.$imageHeight,
                        this.$topPadding,
                        this.$bottomPadding,
                        this.$imageRes,
                        this.$content,
                        this.$changed,
                        this.$default,
                        composer,
                        intValue
                );
            }
        }
    }
}
