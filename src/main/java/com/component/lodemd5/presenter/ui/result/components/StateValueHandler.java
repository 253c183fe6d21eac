/*
 * A one-argument callback with no kind switch: it casts the argument to ResultHelpType and passes
 * it to selectHelpType together with the captured action and state, with action first.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateValueHandler implements Function1 {
    public final Function1 action;

    public final MutableState state;

    public StateValueHandler(MutableState state, Function1 action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj) {
        return LotteryResultTableKt$LotteryResultTable$4.selectHelpType(this.action, this.state, (ResultHelpType) obj);
    }
}
