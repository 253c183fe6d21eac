package com.component.sb.presenter.components.cardmatch;

import com.component.sb.presenter.ui.becomponent.model.SelectionType;

import functions.NodeFactory;
import functions.ValueCallback;

public final class OddCardCallback implements NodeFactory {
    public final int variant;
    public final ValueCallback callback;
    public final SelectionType selectionType;

    public OddCardCallback(ValueCallback callback, SelectionType selectionType, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.selectionType = selectionType;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to OddCardKt and every other value to VerticalOddCardKt, both with the
        // same callback and selection type.
        switch (this.variant) {
            case 0:
                return OddCardKt.invokeSelectionCallback(this.callback, this.selectionType);
            default:
                return VerticalOddCardKt.dispatchSelection(this.callback, this.selectionType);
        }
    }
}
