/*
 * Captures an enabled flag, a no-argument action, a one-argument callback and a list into a
 * no-argument action that hands all four to an onQuickSelectClicked helper. Only the variant
 * differs between the two paths: 0 uses this package's helper and any other value uses the one
 * under lodemd5.
 */
package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickSelectThunk implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final boolean enabled;

    public final Function0 onSelect;

    public final Function1 onChange;

    public final List numbers;

    /**
     * Arguments arrive as variant, list, action, callback, flag, but both helpers receive them as
     * flag, action, callback, list.
     */
    public QuickSelectThunk(int i, List list, Function0 nodeFactory, Function1 valueCallback, boolean z) {
        this.variant = i;
        this.enabled = z;
        this.onSelect = nodeFactory;
        this.onChange = valueCallback;
        this.numbers = list;
    }

    @Override
    public final Object invoke() {
        // Both branches pass identical arguments in identical order; the only effect of the
        // variant is the target package.
        switch (this.variant) {
            case 0:
                Function1 valueCallback = this.onChange;
                List list = this.numbers;
                return QuickSelectNumberViewKt.onQuickSelectClicked(this.enabled, this.onSelect, valueCallback, list);
            default:
                Function1 valueCallback2 = this.onChange;
                List list2 = this.numbers;
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.onQuickSelectClicked(this.enabled, this.onSelect, valueCallback2, list2);
        }
    }
}
