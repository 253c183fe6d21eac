/*
 * Holds a fixed set of drawing values and forwards them to SplashScreenKt.invokeSplashContent,
 * together with the Composer and change mask given at call time.
 */
package com.component.mega655.presenter.ui.splash;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SplashScreenLambda implements Function2 {
    public final float $__constructor__startOffset;
    public final float $__constructor__endOffset;
    public final long $__constructor__color;
    public final float $__constructor__radius;
    public final int $__constructor__flags;
    public final int $onClick;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer $composer = (Composer) composerValue;
        int $changed = ((Integer) changedValue).intValue();
        return SplashScreenKt.invokeSplashContent(this.$__constructor__startOffset, this.$__constructor__endOffset, this.$__constructor__color, this.$__constructor__radius, this.$__constructor__flags, this.$onClick, $composer, $changed);
    }

    /**
     * The parameter order here is not the order invokeSplashContent receives: flags and onClick
     * come first here but last there, and color comes before the three floats here. Callers must
     * follow this signature, not the call's.
     */
    public SplashScreenLambda(int flags, int onClick, long color, float startOffset, float endOffset, float radius) {
        this.$__constructor__startOffset = startOffset;
        this.$__constructor__endOffset = endOffset;
        this.$__constructor__color = color;
        this.$__constructor__radius = radius;
        this.$__constructor__flags = flags;
        this.$onClick = onClick;
    }
}
