/*
 * Turns three result screen events into calls on one ResultViewModel, chosen by kind. Kind 0
 * forwards a search String, kind 1 a selected Round, and any other kind a NumberType. Each goes
 * through a ResultScreenKt helper that receives the model first.
 */
package com.component.lodemd5.presenter.ui.result;

import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.result.model.NumberType;

import kotlin.jvm.functions.Function1;

public final class ResultViewModelCallback implements Function1 {
    /**
     * This field is typed, so only the incoming argument needs a cast in invoke.
     */
    public final ResultViewModel $model;
    // Selects which lambda body invoke runs.
    public final int kind;

    public ResultViewModelCallback(ResultViewModel resultViewModel, int i) {
        this.kind = i;
        this.$model = resultViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ResultScreenKt.sendSearchUpdate(this.$model, (String) obj);
            case 1:
                return ResultScreenKt.sendSelectRound(this.$model, (Round) obj);
            default:
                return ResultScreenKt.sendSelectNumberType(this.$model, (NumberType) obj);
        }
    }
}
