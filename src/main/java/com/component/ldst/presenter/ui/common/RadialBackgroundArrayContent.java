/*
 * Binds the ten arguments of a radial background view, so it can be re-run with only a Composer
 * and an int: a size, a center color, two Pair[] arrays, a radius, content and two flag ints.
 * invoke() chooses among four functions of the same shape, in this package, the lodemd5 package,
 * and the mega645 and mega655 home component packages, and passes every field to each in the same
 * order.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class RadialBackgroundArrayContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    /**
     * width and height are floats passed straight through with no check, so zero or negative
     * values reach the target as given.
     */
    public final float width;
    public final float height;
    public final long centerColor;
    public final Pair[] colors;
    /**
     * The second Pair[] array, always passed right after colors. The two share a type, so swapping
     * them at a call site would still compile.
     */
    public final Pair[] stops;
    public final float radius;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Both colors and stops are Pair[] arrays stored by reference, so later changes to them reach
     * every call. Because variant is final, the target chosen here applies to every invoke().
     */
    public RadialBackgroundArrayContent(Modifier modifier, float width, float height, long centerColor, Pair[] colors, Pair[] stops, float radius, Function2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.centerColor = centerColor;
        this.colors = colors;
        this.stops = stops;
        this.radius = radius;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Four targets: 0 goes to this package, 1 to lodemd5, 2 to mega645, and any other value to
        // mega655. A variant of 3 and one of 7 therefore both reach the mega655 view.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Each branch casts p1 to Composer and unboxes p2 on its own; a null p2 throws
                // NullPointerException before the view function is called.
                int intValue = ((Integer) p2).intValue();
                return BackgroundRadialViewKt.bridgeBackgroundRadialView_H_l_bNs(this.modifier, this.width, this.height, this.centerColor, this.colors, this.stops, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.lodemd5.presenter.ui.common.BackgroundRadialViewKt.updateRadialViewHLbNs(this.modifier, this.width, this.height, this.centerColor, this.colors, this.stops, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.mega645.presenter.ui.home.component.BackgroundRadialViewKt.invokeBackgroundRadialViewHlBNs(this.modifier, this.width, this.height, this.centerColor, this.colors, this.stops, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.mega655.presenter.ui.home.component.BackgroundRadialViewKt.invokeBackgroundRadialViewColors(this.modifier, this.width, this.height, this.centerColor, this.colors, this.stops, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
