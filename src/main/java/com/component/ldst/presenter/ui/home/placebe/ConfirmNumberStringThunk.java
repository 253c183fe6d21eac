/*
 * Defers a keyboard edit on the current text. Kind 0 calls appendDecimalPoint, and any other kind
 * calls onKeyboardBackspace, each given the captured text and callback.
 */
package com.component.ldst.presenter.ui.home.placebe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmNumberStringThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final String text;
    public final Function1 callback;

    /**
     * text is fixed at construction, so invoke always works on this value and never on a later
     * one.
     */
    public ConfirmNumberStringThunk(int kind, String text, Function1 callback) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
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
