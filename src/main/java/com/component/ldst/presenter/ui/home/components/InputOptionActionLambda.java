package com.component.ldst.presenter.ui.home.components;

import kd.a_2;
import kd.c_2;

public final class InputOptionActionLambda implements a_2 {
    public final c_2 callback;
    // Selects which option handler the call is forwarded to.
    public final int id;

    public InputOptionActionLambda(c_2 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick the quick and select handlers; any other id picks the manual handler.
        // All three receive the same callback.
        switch (this.id) {
            case 0:
                return InputOptionViewKt.onQuickSelected(this.callback);
            case 1:
                return InputOptionViewKt.onSelectSelected(this.callback);
            default:
                return InputOptionViewKt.onManualSelected(this.callback);
        }
    }
}
