/*
 * Binds a number and a one-argument callback into a no-argument action that hands both to a
 * PickNumberViewKt helper, with the variant deciding between the removal and the selection helper.
 */
package com.component.ldst.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickNumberCallback implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final Integer number;

    public final Function1 onSelect;

    public PickNumberCallback(Integer number, Function1 valueCallback, int i) {
        this.variant = i;
        this.number = number;
        this.onSelect = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches the removal helper; any other value, not just 1, reaches the
        // selection helper.
        switch (this.variant) {
            case 0:
                return PickNumberViewKt.notifyNumberRemoved(this.number, this.onSelect);
            default:
                return PickNumberViewKt.notifyNumberSelected(this.number, this.onSelect);
        }
    }
}
