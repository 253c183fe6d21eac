/*
 * Zero-argument action that forwards a captured handler and argument: kind 0 resets the amount
 * inputs, and any other kind changes the current DoubleOdd type in the details view.
 */
package com.component.lodemd5.presenter.ui.home.placebe;

import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;

public final class ConfirmNumberThunk implements functions.NodeFactory {
    public final int kind;
    public final functions.ValueCallback handler;

    /**
     * Typed Object because its meaning depends on kind: a ValueCallback for kind 0 and a DoubleOdd
     * otherwise.
     */
    public final Object argument;

    public ConfirmNumberThunk(functions.ValueCallback handler, int kind, Object argument) {
        this.kind = kind;
        this.handler = handler;
        this.argument = argument;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetContentKt.resetAmountInputs(this.handler, (functions.ValueCallback) this.argument);
            default:
                return ConfirmNumberDetailsViewKt.changeCurrentType(this.handler, (DoubleOdd) this.argument);
        }
    }
}
