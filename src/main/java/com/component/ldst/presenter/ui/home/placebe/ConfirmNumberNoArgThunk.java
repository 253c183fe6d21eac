package com.component.ldst.presenter.ui.home.placebe;

import kd.a_2;
import kd.c_2;

public final class ConfirmNumberNoArgThunk implements a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final c_2 first;
    public final c_2 second;

    public ConfirmNumberNoArgThunk(c_2 first, c_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs resetAmountFields; every other value, not only 1, falls to
        // resetAmountFieldsAlt, so an unknown kind never throws.
        switch (kind) {
            case 0: {
                return ConfirmNumberBottomSheetContentKt.resetAmountFields(first, second);
            }
            default: {
                return ConfirmNumberBottomSheetContentKt.resetAmountFieldsAlt(first, second);
            }
        }
    }
}
