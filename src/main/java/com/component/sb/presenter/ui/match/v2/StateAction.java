/*
 * Wraps one MutableState so it can be handed out as a no-argument callback. A fixed id chooses one
 * of five lambdas from the odd list and market group screens, and each of them receives this same
 * state instance.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Runs the state lambda selected by {@link #lambdaId}. */
public final class StateAction implements Function0 {
    public final int lambdaId;
    public final MutableState state;

    public StateAction(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 map to distinct lambdas, while 4 and any other value fall to the default
        // branch.
        switch (lambdaId) {
            case 0:
                return OddListContentKt$MarketGroupContent$7$1$1.invoke$lambda1(state);
            case 1:
                return OddListContentKt$MarketGroupContent$7$1$2.invoke$lambda1(state);
            case 2:
                return MarketGroupMatchDetailScreenKt.MarketGroupMatchDetailScreen$lambda17$lambda15$lambda12(state);
            case 3:
                return MarketGroupMatchDetailScreenKt.MarketGroupMatchDetailScreen$lambda17$lambda11$lambda9(state);
            default:
                return MarketGroupMatchDetailScreenKt.MarketGroupMatchDetailScreen$lambda17$lambda7$lambda4(state);
        }
    }
}
