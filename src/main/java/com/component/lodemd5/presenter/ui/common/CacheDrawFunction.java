/*
 * Turns a pair of packed Compose color values into a one-argument callback. The callback receives
 * a CacheDrawScope and hands it, with both colors, to one of two gradient-building routines, and
 * returns that routine's result unchanged.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

// Shared lambda class for BackgroundRadialBottomView; kind selects which body runs.
public final class CacheDrawFunction implements Function1 {
    /**
     * 0 routes to buildInnerGradient; every other value, negative ones included, falls through to
     * buildOuterGradient.
     */
    public final int kind;
    public final long colorStart;
    public final long colorEnd;

    public CacheDrawFunction(long colorStart, long colorEnd, int kind) {
        this.kind = kind;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to CacheDrawScope, so invoking with any other type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                long currentColorStart = this.colorStart;
                long currentColorEnd = this.colorEnd;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.buildInnerGradient(currentColorStart, currentColorEnd, cacheDrawScope);
            default:
                long currentColorStart2 = this.colorStart;
                long currentColorEnd2 = this.colorEnd;
                CacheDrawScope cacheDrawScope2 = (CacheDrawScope) obj;
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.buildOuterGradient(currentColorStart2, currentColorEnd2, cacheDrawScope2);
        }
    }
}
