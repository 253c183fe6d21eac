/*
 * Turns one of three no-argument actions on a BCWidgetViewModel into a Function0, chosen by id: 0
 * and 1 call BCWidgetKt helpers, and any other id calls the static
 * BCWidgetViewModel.viewModelAction.
 */
package com.component.baucua.presenter.ui.widget;

public final class BCWidgetStateLambda implements kotlin.jvm.functions.Function0 {

    public final int id;
    public final BCWidgetViewModel viewModel;

    public BCWidgetStateLambda(BCWidgetViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        BCWidgetViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return BCWidgetKt.firstViewModelAction(viewModel);
            case 1:
                return BCWidgetKt.secondViewModelAction(viewModel);
            default:
                return BCWidgetViewModel.viewModelAction(viewModel);
        }
    }
}
