/*
 * Wraps two single-argument callbacks for the root graph. One builds the navigation graph into a
 * NavGraphBuilder; the other observes destinations inside a DisposableEffectScope. The constructor
 * chosen fixes caseIndex, and invoke casts target and its argument to match.
 */
package com.component.mega645.presenter.ui.root;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class RootGraphBuilderLambda implements Function1 {
    public final int caseIndex;
    /**
     * Holds the String arguments for case 0 and the NavHostController otherwise. Only the
     * constructor decides which it holds, which keeps the casts in invoke consistent.
     */
    public final Object target;
    public final RootViewModel viewModel;

    public RootGraphBuilderLambda(RootViewModel viewModel, String arguments) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.target = arguments;
    }

    public RootGraphBuilderLambda(NavHostController navController, RootViewModel viewModel) {
        this.caseIndex = 1;
        this.target = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object invokePayload) {
        switch (this.caseIndex) {
            case 0: {
                String arguments = (String) this.target;
                NavGraphBuilder payload = (NavGraphBuilder) invokePayload;
                return RootNavGraphKt$RootNavGraph$6$1$1$5.buildNavGraph(this.viewModel, arguments, payload);
            }
            default: {
                return RootNavGraphKt.observeDestinations((NavHostController) this.target, this.viewModel, (DisposableEffectScope) invokePayload);
            }
        }
    }
}
