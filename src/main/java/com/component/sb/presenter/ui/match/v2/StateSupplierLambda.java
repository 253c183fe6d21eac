/*
 * Adapts two no-argument callbacks that read one captured State: counting the top tabs for the
 * market-group screen, and creating the favorite state for the more-options sheet.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.State;

// Zero-argument lambdas over a captured State; kind selects the body.
public final class StateSupplierLambda implements kotlin.jvm.functions.Function0 {
    public final State state;
    public final int kind;

    public StateSupplierLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt.getTopTabsCount(state);
            default:
                return MoreOptionsBottomSheetKt.createFavoriteState(state);
        }
    }
}
