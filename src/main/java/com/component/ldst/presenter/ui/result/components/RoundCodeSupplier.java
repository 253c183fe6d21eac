/*
 * No-argument callback holding a MutableState, a one-argument callback and a kind. invoke passes
 * the state and the callback to the open-sheet or close-sheet function in ChooseRoundCodeViewKt,
 * or to the dismiss function in LotteryResultTableKt.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.MutableState;

public final class RoundCodeSupplier implements kotlin.jvm.functions.Function0 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final kotlin.jvm.functions.Function1 content;
    public final MutableState state;

    /**
     * The constructor takes kind, then state, then callback, which differs from the field order,
     * so callers must follow the parameter order.
     */
    public RoundCodeSupplier(int kind, MutableState mutableState, kotlin.jvm.functions.Function1 content) {
        this.kind = kind;
        this.content = content;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChooseRoundCodeViewKt.openBottomSheet(this.state, this.content);
            case 1:
                return ChooseRoundCodeViewKt.closeBottomSheet(this.state, this.content);
            default:
                return LotteryResultTableKt.dismissResultHelp(this.state, this.content);
        }
    }
}
