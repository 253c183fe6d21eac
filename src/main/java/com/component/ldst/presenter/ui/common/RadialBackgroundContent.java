/*
 * Binds a radial background view's arguments so it can be re-run with only a Composer and an int:
 * a size, three color longs, a Pair[] of stops, a radius, content and two flag ints. invoke()
 * sends them in constructor order to the view in this package for variant 0, or to the lodemd5
 * package's view for any other value.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class RadialBackgroundContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    public final float width;
    public final float height;
    /**
     * The three colors are raw longs of one type, so only their position keeps them apart: color1,
     * color2, color3 in every call.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final Pair[] stops;
    public final float radius;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public RadialBackgroundContent(Modifier modifier, float width, float height, long color1, long color2, long color3, Pair[] stops, float radius, Function2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.stops = stops;
        this.radius = radius;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentVariant = this.variant;
        Modifier modifier = this.modifier;
        switch (currentVariant) {
            case 0:
                return BackgroundRadialViewKt.bridgeBackgroundRadialView_G9HIN5Y(modifier, this.width, this.height, this.color1, this.color2, this.color3, this.stops, this.radius, this.content, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            // The default branch copies fields into locals before the call. The values and order
            // are identical to the variant 0 call, so both views get the same arguments.
            default:
                float width = this.width;
                float height = this.height;
                long color1 = this.color1;
                long color2 = this.color2;
                long color3 = this.color3;
                Pair[] stops = this.stops;
                float radius = this.radius;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return com.component.lodemd5.presenter.ui.common.BackgroundRadialViewKt.updateRadialViewG9HIN5Y(modifier, width, height, color1, color2, color3, stops, radius, this.content, changedFlags, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
