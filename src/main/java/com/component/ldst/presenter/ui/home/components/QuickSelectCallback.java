/*
 * Turns a single-argument call into a call to a quick-select or table-number helper chosen by the
 * variant, casting the argument to the type that helper needs.
 */
package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class QuickSelectCallback implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public QuickSelectCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 3 go to QuickSelectNumberViewKt; any other value reaches the table helper,
        // so for example variant 7 with an Integer calls ignoreTableNumber.
        switch (this.variant) {
            case 0:
                return QuickSelectNumberViewKt.ignoreQuickPickCount(((Integer) obj));
            case 1:
                return QuickSelectNumberViewKt.ignoreQuickPickList((List) obj);
            case 2:
                return QuickSelectNumberViewKt.ignoreQuickPickIndex(((Integer) obj));
            case 3:
                return QuickSelectNumberViewKt.ignoreQuickPickValue(((Integer) obj));
            default:
                return SelectNumbersTableViewKt.ignoreTableNumber(((Integer) obj));
        }
    }
}
