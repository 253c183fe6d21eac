/*
 * Packages the arguments of a radial-background composable into an object that can be called with
 * a Composer and an int. Those arguments are a modifier, a radius, fill and stroke brushes, a
 * rotation, a pivot, two vertical offsets, inner content and two flag ints. The constructor stores
 * them unchanged. invoke does no work of its own beyond casting its arguments. It forwards all
 * eleven stored values, then the Composer and the Integer, to invokeBackgroundRadialView in the
 * package picked by $variant.
 */
package com.component.mega645.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function2;

public final class BackgroundRadialComposable implements Function2 {
    // 0 renders the mega645 view, any other value the mega655 one
    public final int $variant;
    public final Modifier $modifier;
    public final float $radius;
    public final Brush $brush;
    public final Brush $strokeBrush;
    public final float $rotationDegrees;
    public final float $pivot;
    /**
     * translateY and translateYNormal are both forwarded on every call; which one takes effect is
     * decided by the callee.
     */
    public final float $translateY;
    public final float $translateYNormal;
    public final Function2 $content;
    public final int $flags;
    public final int $defaultFlags;

    /**
     * rotationDegrees, pivot, translateY and translateYNormal are four consecutive floats, and
     * flags, defaultFlags and variant are three consecutive ints; a swapped argument in either run
     * compiles silently.
     */
    public BackgroundRadialComposable(Modifier modifier, float radius, Brush brush, Brush strokeBrush,
            float rotationDegrees, float pivot, float translateY, float translateYNormal, Function2 content,
            int flags, int defaultFlags, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$radius = radius;
        this.$brush = brush;
        this.$strokeBrush = strokeBrush;
        this.$rotationDegrees = rotationDegrees;
        this.$pivot = pivot;
        this.$translateY = translateY;
        this.$translateYNormal = translateYNormal;
        this.$content = content;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                // Unlike the sibling classes, the Composer and Integer casts sit inline in the
                // argument list. An obj that is not a Composer throws ClassCastException before
                // the callee runs.
                return BackgroundRadialViewKt.invokeBackgroundRadialView(
                        this.$modifier,
                        this.$radius,
                        this.$brush,
                        this.$strokeBrush,
                        this.$rotationDegrees,
                        this.$pivot,
                        this.$translateY,
                        this.$translateYNormal,
                        this.$content,
                        this.$flags,
                        this.$defaultFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
            default:
                // Same thirteen arguments in the same order as case 0, so both
                // invokeBackgroundRadialView functions must accept an identical parameter list.
                return com.component.mega655.presenter.ui.home.component.BackgroundRadialViewKt.invokeBackgroundRadialView(
                        this.$modifier,
                        this.$radius,
                        this.$brush,
                        this.$strokeBrush,
                        this.$rotationDegrees,
                        this.$pivot,
                        this.$translateY,
                        this.$translateYNormal,
                        this.$content,
                        this.$flags,
                        this.$defaultFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
        }
    }
}
