/*
 * Adapts SBTopDetailBottomViewKt.recomposeTopDetailBottom to the Function2 shape of a Composer and
 * an int flags value. There is no id switch, so every call passes the two captured longs, the list
 * and the changed mask, plus the call's composer and flags.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BottomTopDetailComposable implements Function2 {
    public final int $$changed;
    public final long $firstValue;
    public final long $secondValue;
    public final List $items;

    public BottomTopDetailComposable(List items, long firstValue, long secondValue, int changed) {
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$items = items;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The flags argument is unboxed, so a null value throws NullPointerException before the
        // recompose call.
        int intValue = ((Integer) flagsObj).intValue();
        return SBTopDetailBottomViewKt.recomposeTopDetailBottom(this.$firstValue, this.$secondValue, this.$items, this.$$changed, composer, intValue);
    }
}
