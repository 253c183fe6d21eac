/*
 * A no-argument callback that captures a MutableState and a Function1 and, on invoke, passes both
 * (state first) to one of four targets chosen by kind. Kinds 0 to 2 have fixed targets; any other
 * value calls dismissResultHelp.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionProvider implements Function0 {
    public final int kind;

    public final Function1 action;

    public final MutableState state;

    /**
     * Parameters come in the order kind, state, action, unlike the sibling classes here that take
     * kind last.
     */
    public StateActionProvider(int kind, MutableState state, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return LotteryResultTableKt$LotteryResultTable$4.selectMd5Guide(this.state, this.action);
            case 1:
                return ChooseRoundCodeViewKt.showSheet(this.state, this.action);
            case 2:
                return ChooseRoundCodeViewKt.dismissSheet(this.state, this.action);
            default:
                return LotteryResultTableKt.dismissResultHelp(this.state, this.action);
        }
    }
}
