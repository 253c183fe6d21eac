/*
 * Captures a start and an end color so a cache-draw builder can be passed as a one-argument
 * lambda. invoke() casts the argument to CacheDrawScope and hands both colors to one of two cached
 * builders of the radial bottom background.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

// Calls the cached draw function picked by colorIndex with the two stored colors.
public final class CacheDrawColorFunction implements Function1 {
    public final int  colorIndex;
    public final long startColor;
    public final long endColor;

    public CacheDrawColorFunction(long start, long end, int index) {
        this.colorIndex = index;
        this.startColor = start;
        this.endColor   = end;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only index 0 selects cacheRadialGlow; every other value, negatives included, builds
        // cacheRadialBackground.
        switch (colorIndex) {
            case 0  : return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.cacheRadialGlow(   startColor, endColor, (CacheDrawScope) scope);
            default : return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.cacheRadialBackground(startColor, endColor, (CacheDrawScope) scope);
        }
    }
}
