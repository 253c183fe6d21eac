/*
 * Holds two color values and, when invoked with a CacheDrawScope, hands both to one of two radial
 * draw builders, returning whatever that builder returns.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

public final class CacheDrawGradientFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final long fromColor;
    public final long toColor;

    public CacheDrawGradientFunction(long fromColor, long toColor, int variant) {
        this.variant = variant;
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 selects the scaled builder; any other value selects the plain one. In both
        // calls fromColor goes first and toColor second.
        switch (this.variant) {
            case 0: {
                long toColor = this.toColor;
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.buildScaledRadialDraw(this.fromColor, toColor, (CacheDrawScope) p1);
            }
            default: {
                long toColor = this.toColor;
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.buildRadialDraw(this.fromColor, toColor, (CacheDrawScope) p1);
            }
        }
    }
}
