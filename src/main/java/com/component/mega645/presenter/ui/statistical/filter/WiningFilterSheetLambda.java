/*
 * Adapts Compose's two-argument content callback to the winning-filter bottom sheet. When invoked
 * with a Composer and an int, it passes the sheet arguments captured at construction to one of two
 * updateWinningFilterSheetContent functions: the one in this package when variant is 0, and the
 * one in the mega655 package otherwise.
 */
package com.component.mega645.presenter.ui.statistical.filter;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WiningFilterSheetLambda implements Function2 {
    // Selects which bottom sheet implementation is recomposed
    public final int variant;
    public final List items;
    public final String text;
    public final int value;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The variant comes from the last parameter, i4, while i2 and i3 fill changedFlags and
     * defaultFlags in that order.
     */
    public WiningFilterSheetLambda(List list, String str, int i, Function1 onValueChange, Function0 onDismiss, int i2, int i3, int i4) {
        this.variant = i4;
        this.items = list;
        this.text = str;
        this.value = i;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0, not only 1, takes the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // p2 must be an Integer: another type fails the cast with ClassCastException, and
                // null fails the unboxing with NullPointerException.
                int changed = (Integer) p2;
                return WiningFilterBottomSheetKt.updateWinningFilterSheetContent(this.items, this.text, this.value, this.onValueChange, this.onDismiss, this.changedFlags, this.defaultFlags, composer, changed);
            default:
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                return com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheetKt.updateWinningFilterSheetContent(this.items, this.text, this.value, this.onValueChange, this.onDismiss, this.changedFlags, this.defaultFlags, composer2, changed2);
        }
    }
}
