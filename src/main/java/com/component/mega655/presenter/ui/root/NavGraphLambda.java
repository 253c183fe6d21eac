/*
 * Wraps one of two single-argument callbacks that both use the root view model. With a string
 * payload it builds the home navigation graph from the NavGraphBuilder passed to invoke(). With a
 * NavHostController payload it registers a destination listener inside the DisposableEffectScope
 * passed in.
 */
package com.component.mega655.presenter.ui.root;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class NavGraphLambda implements Function1 {
    public final int classId;
    /**
     * Typed Object because it holds a String for classId 0 and a NavHostController for classId 1,
     * and invoke() casts it to match.
     */
    public final Object payload;
    public final RootViewModel viewModel;

    public NavGraphLambda(RootViewModel rootViewModel, String str) {
        this.classId = 0;
        this.viewModel = rootViewModel;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                String str = (String) this.payload;
                return RootNavGraphKt$RootNavGraph$6$1$1$5.buildHomeNavGraph(this.viewModel, str, (NavGraphBuilder) value);
            default:
                return RootNavGraphKt.registerDestinationListener((NavHostController) this.payload, this.viewModel, (DisposableEffectScope) value);
        }
    }

    public NavGraphLambda(NavHostController navHostController, RootViewModel rootViewModel) {
        this.classId = 1;
        this.payload = navHostController;
        this.viewModel = rootViewModel;
    }
}
