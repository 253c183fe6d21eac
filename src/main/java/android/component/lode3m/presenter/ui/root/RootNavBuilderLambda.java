/*
 * One class serves as two different one-argument lambdas, and both capture the root view model.
 * The constructor that is used fixes switchIndex and what capturedArg holds. invoke() casts both
 * the captured value and the argument to the types its branch needs. The String constructor gives
 * the graph-building body for a NavGraphBuilder. The NavHostController constructor gives the
 * destination-observing body for a DisposableEffectScope.
 */
package android.component.lode3m.presenter.ui.root;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambda capturing the root view model; switchIndex selects which body runs.
 */
public final class RootNavBuilderLambda implements Function1 {
    public final int switchIndex;
    public final RootViewModel viewModel;
    /**
     * Holds a String when switchIndex is 0 and a NavHostController when it is 1. The casts in
     * invoke depend on this pairing.
     */
    public final Object capturedArg;

    public RootNavBuilderLambda(RootViewModel viewModel, String str) {
        this.switchIndex = 0;
        this.viewModel = viewModel;
        this.capturedArg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                String str = (String) this.capturedArg;
                return RootNavGraphKt$RootNavGraph$6$1$1$3$1.buildGraph(this.viewModel, str, (NavGraphBuilder) obj);
            // Any index other than 0 takes this branch. Only the second constructor sets such an
            // index.
            default:
                return RootNavGraphKt.observeDestinations((NavHostController) this.capturedArg, this.viewModel, (DisposableEffectScope) obj);
        }
    }

    public RootNavBuilderLambda(NavHostController navHostController, RootViewModel viewModel) {
        this.switchIndex = 1;
        this.capturedArg = navHostController;
        this.viewModel = viewModel;
    }
}
