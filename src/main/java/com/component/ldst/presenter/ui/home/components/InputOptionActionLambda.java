/*
 * Binds a one-argument callback to a no-argument function. On invoke it passes the callback to one
 * of three InputOptionViewKt selection handlers chosen by id: quick for 0, select for 1 and manual
 * for anything else.
 */
package com.component.ldst.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputOptionActionLambda implements Function0 {
    public final Function1 callback;
    // Selects which option handler the call is forwarded to.
    public final int id;

    public InputOptionActionLambda(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return InputOptionViewKt.onQuickSelected(this.callback);
            case 1:
                return InputOptionViewKt.onSelectSelected(this.callback);
            // Negative ids and any id above 1 land on manual selection.
            default:
                return InputOptionViewKt.onManualSelected(this.callback);
        }
    }
}
