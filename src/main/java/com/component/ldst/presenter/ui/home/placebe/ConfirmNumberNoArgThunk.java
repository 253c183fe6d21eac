/*
 * Defers a call that resets amount fields through two Function1 callbacks. Kind 0 runs
 * resetAmountFields and any other kind runs resetAmountFieldsAlt, both given first and second in
 * that order.
 */
package com.component.ldst.presenter.ui.home.placebe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmNumberNoArgThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public ConfirmNumberNoArgThunk(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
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
