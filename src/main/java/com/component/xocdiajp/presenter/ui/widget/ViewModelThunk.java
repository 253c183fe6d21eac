/*
 * Binds one XDJPWidgetViewModel to a no-argument callback. lambdaId picks one of two XDJPWidgetKt
 * actions or the view model's own static onHostFetchFailed, and each receives the captured view
 * model.
 */
package com.component.xocdiajp.presenter.ui.widget;

// Zero-argument lambda over the view model; lambdaId selects which body runs.
public final class ViewModelThunk implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;

    public final XDJPWidgetViewModel viewModel;

    public ViewModelThunk(XDJPWidgetViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every id other than 0 or 1 ends up in onHostFetchFailed.
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetKt.onFirstViewModelAction(this.viewModel);
            case 1:
                return XDJPWidgetKt.onSecondViewModelAction(this.viewModel);
            default:
                return XDJPWidgetViewModel.onHostFetchFailed(this.viewModel);
        }
    }
}
