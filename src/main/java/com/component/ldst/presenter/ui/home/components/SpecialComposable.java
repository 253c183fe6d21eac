/*
 * Captures the inputs of a special option view into a two-argument function that a Composer and an
 * Integer later call. The variant picks between this package's PickSpecialViewKt and the one under
 * lodemd5; both receive the same arguments in the same order, followed by the Composer and Integer
 * passed to invoke.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SpecialComposable implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final int changed;

    public final boolean enabled;

    public final String label;

    public final Modifier modifier;

    public final Function0 onSelect;

    public final float weight;

    /**
     * The variant is the last parameter and changed the one before it, so swapping the two ints
     * still compiles but routes the call differently and passes the wrong changed value.
     */
    public SpecialComposable(Modifier modifier, boolean z, String str, float f, Function0 nodeFactory, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.label = str;
        this.weight = f;
        this.onSelect = nodeFactory;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls updateSpecialOptionView; every other value calls invokeSpecialOptionView
        // in the lodemd5 package.
        switch (this.variant) {
            case 0:
                return PickSpecialViewKt.updateSpecialOptionView(this.modifier, this.enabled, this.label, this.weight, this.onSelect, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.invokeSpecialOptionView(this.modifier, this.enabled, this.label, this.weight, this.onSelect, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
