/*
 * Adapts two navigation actions on the captured controller into no-argument callbacks: kind 0 goes
 * to the statistic screen, and every other kind goes to the top-market screen.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.navigation.NavHostController;

// Zero-argument lambdas over a captured NavHostController; kind selects the body.
public final class NavHostLambda implements kotlin.jvm.functions.Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavHostLambda(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt.navigateToStatistic(navController);
            default:
                return MarketGroupMatchDetailScreenKt.navigateToTopMarket(navController);
        }
    }
}
