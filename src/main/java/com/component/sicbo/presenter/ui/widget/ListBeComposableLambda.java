/*
 * Stores the arguments of a multiplier composable so Compose can call it again as a two-argument
 * function. invoke unpacks a Composer and an int, then passes them with the four stored values to
 * one of two static functions in SBWidgetListBeViewKt.
 */
package com.component.sicbo.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sicbo.data.model.Multiplier;

public final class ListBeComposableLambda implements functions.Function2 {
    public final Modifier modifier;
    public final Multiplier multiplier;
    public final int onBeTypeClick;
    public final int onBeTypeSelected;
    // Chooses which composable is invoked again.
    public final int selector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 goes to recomposeMultiplierView, and every other value goes to
        // recomposeSBWidgetMultiplierView, with the same arguments in both cases.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer. Anything else fails the cast with a
                // ClassCastException before any call is made.
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeMultiplierView(this.modifier, this.multiplier, this.onBeTypeClick, this.onBeTypeSelected, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeSBWidgetMultiplierView(this.modifier, this.multiplier, this.onBeTypeClick, this.onBeTypeSelected, composer2, intValue2);
        }
    }

    public ListBeComposableLambda(Modifier modifier, Multiplier multiplier, int onBeTypeClick, int onBeTypeSelected, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.multiplier = multiplier;
        this.onBeTypeClick = onBeTypeClick;
        this.onBeTypeSelected = onBeTypeSelected;
    }
}
