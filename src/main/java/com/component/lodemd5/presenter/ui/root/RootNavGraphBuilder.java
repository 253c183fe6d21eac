/*
 * A one-argument callback built through one of two constructors, each of which fixes kind. Built
 * with a route, invoke calls registerScreens with the view model, that route and the
 * NavGraphBuilder it is given. Built with a NavHostController, it calls
 * registerDestinationListener with the controller, the view model and the DisposableEffectScope it
 * is given.
 */
package com.component.lodemd5.presenter.ui.root;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class RootNavGraphBuilder implements Function1 {
    public final int kind;

    public final Object argument;

    public final RootViewModel viewModel;

    /**
     * Overload resolution on the argument types sets kind, so argument holds a NavHostController
     * when kind is 1 and a String route when kind is 0.
     */
    public RootNavGraphBuilder(NavHostController navHostController, RootViewModel viewModel) {
        this.kind = 1;
        this.argument = navHostController;
        this.viewModel = viewModel;
    }

    public RootNavGraphBuilder(RootViewModel viewModel, String route) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.argument = route;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                String route = (String) this.argument;
                return RootNavGraphKt$RootNavGraph$6$1$1$5.registerScreens(this.viewModel, route, (NavGraphBuilder) obj);
            default:
                return RootNavGraphKt.registerDestinationListener((NavHostController) this.argument, this.viewModel, (DisposableEffectScope) obj);
        }
    }
}
