/*
 * Lets three screens pass a back-press action bound to a shared dispatcher to code that expects a
 * no-argument function.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.activity.OnBackPressedDispatcher;

// Zero-argument lambdas over a captured OnBackPressedDispatcher; kind selects the body.
public final class BackPressedLambda implements kotlin.jvm.functions.Function0 {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackPressedLambda(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick the market-group and statistic handlers; any other value, not only 2,
        // falls through to the top-market handler.
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt$MarketGroupMatchDetailScreen$6$1$1.dispatchBackPress(dispatcher);
            case 1:
                return StatisticMatchDetailScreenKt.onBackPressedAction(dispatcher);
            default:
                return TopMarketMatchDetailScreenKt.handleBackPress(dispatcher);
        }
    }
}
