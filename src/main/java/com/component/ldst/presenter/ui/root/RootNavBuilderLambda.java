/*
 * Wraps two root-graph callbacks as a Function1. The constructor used fixes both the index and the
 * type of value: a String for graph building, or a NavHostController for the disposable effect.
 * invoke casts value and its argument to match, then forwards them with the shared view model to a
 * RootNavGraph helper.
 */
package com.component.ldst.presenter.ui.root;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

// Index 0 builds the nav graph for a route, index 1 runs the nav controller's disposable effect.
 public final  class RootNavBuilderLambda implements Function1 {


    public final  RootViewModel viewModel;
    public final  Object value;
    public final int index;

    /**
     * Sets index 1, which reaches the default branch of invoke, so the argument passed to invoke
     * is treated as a DisposableEffectScope.
     */
    public  RootNavBuilderLambda(NavHostController navhostcontroller, RootViewModel rootviewmodel) {

        index =1;
        value = navhostcontroller;
        viewModel = rootviewmodel;
    }

    /**
     * Sets index 0; the string is handed unchanged to buildNavGraph, together with the
     * NavGraphBuilder that is passed to invoke.
     */
    public  RootNavBuilderLambda(RootViewModel rootviewmodel, String s) {
        index = 0;
        viewModel = rootviewmodel;
        value = s;
    }

    @Override
    public final Object invoke(Object obj) {



        switch (index) {
            default:
                return RootNavGraphKt.navControllerEffect((NavHostController) value, viewModel, (DisposableEffectScope) obj);

            case 0: String s = (String) value;
                NavGraphBuilder navgraphbuilder = (NavGraphBuilder) obj;
        return RootNavGraphKt$RootNavGraph$6$1$1$5.buildNavGraph(viewModel, s, navgraphbuilder);
        }
    }
}
