/*
 * Two-argument callback taking a Composer and a boxed int; invoke unboxes the int and re-runs one
 * of three multiplier views with the captured modifier, multiplier, size and miniSize.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baucua.data.model.Multiplier;
import com.component.baucua.presenter.ui.widget.BCWidgetListBeViewKt;

import kotlin.jvm.functions.Function2;

public final class ListBeComposableLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final Multiplier multiplier;
    /**
     * Passed through unchanged to whichever view the index selects; nothing here checks its range.
     */
    public final int $size;
    public final int $miniSize;

    public ListBeComposableLambda(Modifier modifier, Multiplier multiplier, int i, int i2, int i3) {
        // Constructor order is modifier, multiplier, size, miniSize, then the selector.
        this.index = i3;
        this.modifier = modifier;
        this.multiplier = multiplier;
        this.$size = i;
        this.$miniSize = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 goes to ListBeViewKt.recomposeBigWinView, 1 to the alternate BCWidget view and
        // any other value to restartBCWidgetMultiplierView; a null second argument throws
        // NullPointerException on unboxing, and a non-Integer throws ClassCastException.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ListBeViewKt.recomposeBigWinView(this.modifier, this.multiplier, this.$size, this.$miniSize, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.restartBCWidgetMultiplierViewAlt(this.modifier, this.multiplier, this.$size, this.$miniSize, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.restartBCWidgetMultiplierView(this.modifier, this.multiplier, this.$size, this.$miniSize, composer3, intValue3);
        }
    }
}
