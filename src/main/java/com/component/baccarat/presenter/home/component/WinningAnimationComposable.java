/*
 * Packs the arguments of a winning-animation composable call so Compose can replay it. The
 * two-argument invoke receives a Composer and an int, and forwards them with the stored modifier,
 * amount, animation and flag ints to one of three games' recompose functions. The variant fixes
 * the target at construction: 0 and 1 pick two packages, and every other value falls through to
 * the third.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WinningAnimationComposable implements kotlin.jvm.functions.Function2 {
    // Selects which game's winning animation invoke() recomposes.
    public final int variant;

    public final Modifier modifier;

    public final long amount;

    public final w8.a_2 animation;

    public final int changed;

    public final int defaults;

    /**
     * Only stores its arguments, with no checks. Any int is accepted as variant, and out-of-range
     * values reach the default branch.
     */
    public WinningAnimationComposable(Modifier modifier, long amount, w8.a_2 animation, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.amount = amount;
        this.animation = animation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer. A null or another type throws here, before
        // any branch runs.
        int intValue = ((Integer)obj2).intValue();
        switch (this.variant) {
            case 0:
                return WinningAnimationViewKt.recomposeWinningAnimationView(this.modifier, this.amount, this.animation, this.changed, this.defaults, composer, intValue);
            case 1:
                return com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt.recomposeWinningAnimationView(this.modifier, this.amount, this.animation, this.changed, this.defaults, composer, intValue);
            // Any variant other than 0 or 1, including negatives such as -1, lands here.
            default:
                return com.component.xocdia.presenter.ui.home.component.WinningAnimationViewKt.recomposeWinningAnimationView(this.modifier, this.amount, this.animation, this.changed, this.defaults, composer, intValue);
        }
    }
}
