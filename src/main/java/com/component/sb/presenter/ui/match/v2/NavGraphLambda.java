/*
 * Adapts three one-argument callbacks that each need two captured values: handling a top-bar
 * action with the nav controller and a state, registering match-detail routes on a graph builder,
 * and setting up a disposable effect for two web views. The call argument is cast to the type the
 * chosen body expects.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.component.sb.presenter.components.topbar.TopBarAction;
import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.presenter.ui.match.component.StateWebView;

// One-argument lambdas over two captured values; kind selects the body.
public final class NavGraphLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * first and second are untyped because their types change with kind; callers must pass the
     * pair that matches kind, or invoke fails on the cast.
     */
    public final Object first;
    public final Object second;
    
    public NavGraphLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object values) {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt$MarketGroupMatchDetailScreen$6$1$1$2.handleTopBarAction(
                    (NavHostController) first, (MutableState) second, (TopBarAction) values);
            case 1:
                return MatchDetailScreenV2Kt$MatchDetailScreenV2$2.registerMatchDetailRoutes(
                    (MatchDetailViewModel) first, (kotlin.jvm.functions.Function0) second, (NavGraphBuilder) values);
            default:
                return MarketGroupMatchDetailScreenKt.createWebViewDisposableEffect(
                    (StateWebView) first, (StateWebView) second, (DisposableEffectScope) values);
        }
    }
}
