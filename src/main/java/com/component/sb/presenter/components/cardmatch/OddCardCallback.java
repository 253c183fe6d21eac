/*
 * Binds a Function1 and a SelectionType into a no-argument function. invoke hands both to
 * OddCardKt.invokeSelectionCallback when variant is 0 and to VerticalOddCardKt.dispatchSelection
 * for any other variant.
 */
package com.component.sb.presenter.components.cardmatch;

import com.component.sb.presenter.ui.becomponent.model.SelectionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OddCardCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final SelectionType selectionType;

    public OddCardCallback(Function1 callback, SelectionType selectionType, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.selectionType = selectionType;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same two fields; only the helper they reach changes.
        switch (this.variant) {
            case 0:
                return OddCardKt.invokeSelectionCallback(this.callback, this.selectionType);
            default:
                return VerticalOddCardKt.dispatchSelection(this.callback, this.selectionType);
        }
    }
}
