package com.component.xocdia.presenter.ui.widget;

import kotlin.jvm.functions.Function0;

/** Zero-argument lambda acting on the widget view model; the body is picked by {@code caseId}. */
public final class ViewModelAction implements Function0 {
    public final int caseId;
    public final XDWidgetViewModel viewModel;

    public ViewModelAction(XDWidgetViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 go through XDWidgetKt. Every other id calls the static
        // XDWidgetViewModel.onConfigError with the captured view model.
        switch (this.caseId) {
            case 0:
                return XDWidgetKt.sendActionTwo(this.viewModel);
            case 1:
                return XDWidgetKt.sendActionFour(this.viewModel);
            default:
                return XDWidgetViewModel.onConfigError(this.viewModel);
        }
    }
}
