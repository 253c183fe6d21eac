package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import functions.NodeFactory;
import functions.ValueCallback;

public final class QuickSelectThunk implements NodeFactory {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final boolean enabled;

    public final NodeFactory onSelect;

    public final ValueCallback onChange;

    public final List numbers;

    /**
     * The variant comes first and the boolean last, the reverse of the field declaration order.
     */
    public QuickSelectThunk(int i, List list, NodeFactory nodeFactory, ValueCallback valueCallback, boolean z) {
        this.variant = i;
        this.enabled = z;
        this.onSelect = nodeFactory;
        this.onChange = valueCallback;
        this.numbers = list;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls the ldst onQuickSelectClicked and any other value the lodemd5 one. Both
        // receive enabled, onSelect, onChange and numbers in that order.
        switch (this.variant) {
            case 0:
                ValueCallback valueCallback = this.onChange;
                List list = this.numbers;
                return QuickSelectNumberViewKt.onQuickSelectClicked(this.enabled, this.onSelect, valueCallback, list);
            default:
                ValueCallback valueCallback2 = this.onChange;
                List list2 = this.numbers;
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.onQuickSelectClicked(this.enabled, this.onSelect, valueCallback2, list2);
        }
    }
}
