/*
 * Adapts one of three BigRoadViewKt recompose functions to the Function2 shape of a Composer and
 * an int flags value. The modifier, Pair content, mute flag and both bitmasks are captured once;
 * each call adds only the composer and flags. Id 0 selects recomposeBigRoad, id 1
 * recomposeBigRoadGrid, and any other id recomposeBigRoadLines.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

public final class BottomLayoutComposable implements Function2 {
    public final Pair $content;
    // selects which lambda body invoke runs
    public final int $functionId;
    public final Modifier $modifier;
    public final boolean $mute;
    /**
     * These two masks are fixed at construction and passed unchanged on every call; only the
     * composer and flags arguments differ between calls.
     */
    public final int $$changed;
    public final int $$default;

    public BottomLayoutComposable(Modifier modifier, Pair content, boolean mute, int changed, int defaults, int functionId) {
        this.$functionId = functionId;
        this.$modifier = modifier;
        this.$content = content;
        this.$mute = mute;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.$functionId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The flags argument must be an Integer; a null one throws NullPointerException
                // when unboxed. The same applies in the other two cases.
                int intValue = ((Integer) flagsObj).intValue();
                return BigRoadViewKt.recomposeBigRoad(this.$modifier, this.$content, this.$mute, this.$$changed, this.$$default, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                return BigRoadViewKt.recomposeBigRoadGrid(this.$modifier, this.$content, this.$mute, this.$$changed, this.$$default, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                return BigRoadViewKt.recomposeBigRoadLines(this.$modifier, this.$content, this.$mute, this.$$changed, this.$$default, composer, intValue);
            }
        }
    }
}
