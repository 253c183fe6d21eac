/*
 * Zero-argument action over a captured text and callback: kind 0 calls addDecimalPoint and any
 * other kind calls deleteLastDigit. Both receive the text as it was captured at construction, not
 * a later value.
 */
package com.component.lodemd5.presenter.ui.home.placebe;

public final class ConfirmNumberStateThunk implements functions.NodeFactory {
    public final int kind;

    public final String text;

    public final functions.ValueCallback onChange;

    public ConfirmNumberStateThunk(int kind, String text, functions.ValueCallback onChange) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // The caller supplies kind, so 1 or any other nonzero value deletes.
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetContentKt.addDecimalPoint(this.text, this.onChange);
            default:
                return ConfirmNumberBottomSheetContentKt.deleteLastDigit(this.text, this.onChange);
        }
    }
}
