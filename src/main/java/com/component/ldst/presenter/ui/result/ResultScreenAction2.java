/*
 * Single-argument callback that holds a ResultViewModel and, by the kind fixed at construction,
 * hands the incoming value to one of two static ResultScreenKt functions, returning that
 * function's result.
 */
package com.component.ldst.presenter.ui.result;

import com.component.ldst.presenter.ui.result.model.NumberType;

public final class ResultScreenAction2 implements kotlin.jvm.functions.Function1 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final ResultViewModel viewModel;

    public ResultScreenAction2(ResultViewModel resultViewModel, int kind) {
        this.kind = kind;
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the argument to NumberType and any other kind casts it to String, so a
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ResultScreenKt.onNumberTypeSelected(this.viewModel, (NumberType) value);
            default:
                return ResultScreenKt.onTextChanged(this.viewModel, (String) value);
        }
    }
}
