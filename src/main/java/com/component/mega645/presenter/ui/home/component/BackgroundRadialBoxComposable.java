/*
 * Captures a BoxScope, a modifier, color-stop pairs and flags for a stroke-drawing call, and
 * exposes them as a function of a Composer and an int. invoke casts both arguments and passes the
 * four stored values, then the Composer and the int, to invokeStrokeView in the package that
 * $variant selects.
 */
package com.component.mega645.presenter.ui.home.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

public final class BackgroundRadialBoxComposable implements Function2 {
    // 0 renders the mega645 view, any other value the mega655 one
    public final int $variant;
    public final BoxScope $scope;
    public final Modifier $modifier;
    /**
     * The array reference is stored as given, so changes the caller later makes to its elements
     * show up on the next invoke.
     */
    public final Pair[] $colorStops;
    public final int $flags;

    public BackgroundRadialBoxComposable(BoxScope scope, Modifier modifier, Pair[] colorStops, int flags,
            int variant) {
        this.$variant = variant;
        this.$scope = scope;
        this.$modifier = modifier;
        this.$colorStops = colorStops;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BackgroundRadialViewKt.invokeStrokeView(this.$scope, this.$modifier, this.$colorStops, this.$flags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Mirrors case 0 argument for argument, so both invokeStrokeView functions must
                // keep matching parameter lists.
                return com.component.mega655.presenter.ui.home.component.BackgroundRadialViewKt.invokeStrokeView(
                        this.$scope, this.$modifier, this.$colorStops, this.$flags, composer, intValue);
            }
        }
    }
}
