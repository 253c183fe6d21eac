/*
 * Captures a list, an index and two one-argument callbacks into a no-argument action that passes
 * all four, in that order, to one of four number-tap helpers. The variant also picks the package:
 * 0 and 1 go to this package's PickSpecialViewKt, while 2 and all other values go to the one under
 * lodemd5. Nothing is evaluated until invoke runs, so the list seen is whatever the stored
 * reference holds at that moment.
 */
package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickSpecialCallback implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final int index;

    public final List numbers;

    public final Function1 onFirstSelect;

    public final Function1 onSecondSelect;

    /**
     * The variant is the last argument and the index comes after the list, so callers pass (list,
     * index, first, second, variant) even though the fields are declared in a different order.
     */
    public PickSpecialCallback(List list, int i, Function1 valueCallback, Function1 valueCallback2, int i2) {
        this.variant = i2;
        this.numbers = list;
        this.index = i;
        this.onFirstSelect = valueCallback;
        this.onSecondSelect = valueCallback2;
    }

    @Override
    public final Object invoke() {
        // Every branch forwards the same four values in the same order; only the target helper
        // differs, so swapping the callbacks at construction swaps their roles in every branch.
        switch (this.variant) {
            case 0:
                Function1 valueCallback = this.onFirstSelect;
                Function1 valueCallback2 = this.onSecondSelect;
                return PickSpecialViewKt.onSpecialNumberTapped(this.numbers, this.index, valueCallback, valueCallback2);
            case 1:
                Function1 valueCallback3 = this.onFirstSelect;
                Function1 valueCallback4 = this.onSecondSelect;
                return PickSpecialViewKt.onRowNumberTapped(this.numbers, this.index, valueCallback3, valueCallback4);
            // Values 2 and above, as well as negatives via the default branch, leave this package
            // and call the lodemd5 helpers.
            case 2:
                Function1 valueCallback5 = this.onFirstSelect;
                Function1 valueCallback6 = this.onSecondSelect;
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.routeNumberSelection(this.numbers, this.index, valueCallback5, valueCallback6);
            default:
                Function1 valueCallback7 = this.onFirstSelect;
                Function1 valueCallback8 = this.onSecondSelect;
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.toggleNumberSelection(this.numbers, this.index, valueCallback7, valueCallback8);
        }
    }
}
