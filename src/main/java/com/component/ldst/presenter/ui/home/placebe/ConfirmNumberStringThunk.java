package com.component.ldst.presenter.ui.home.placebe;

import kd.a_2;
import kd.c_2;

public final class ConfirmNumberStringThunk implements a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final String text;
    public final c_2 callback;

    public ConfirmNumberStringThunk(int kind, String text, c_2 callback) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 appends a decimal point; any other value, including unexpected ones, runs
        // backspace. Both get the same captured text and callback.
        switch (kind) {
            case 0: {
                return ConfirmNumberBottomSheetContentKt.appendDecimalPoint(text, callback);
            }
            default: {
                return ConfirmNumberBottomSheetContentKt.onKeyboardBackspace(text, callback);
            }
        }
    }
}
