/*
 * Wraps a view model and a selector as a no-argument function. invoke sends the stored view model
 * to one of three static functions.
 */
package com.component.sicbo.presenter.ui.widget;

public final class SBWidgetNoArgLambda implements functions.NodeFactory {
    // Chooses which lambda body runs.
    public final int selector;
    public final SBWidgetViewModel widgetViewModel;

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Every other selector goes to
        // showInternalErrorToast.
        switch (this.selector) {
            case 0:
                return SBWidgetKt.onUpdateVolume(this.widgetViewModel);
            case 1:
                return SBWidgetKt.onToastDismissed(this.widgetViewModel);
            default:
                return SBWidgetViewModel.showInternalErrorToast(this.widgetViewModel);
        }
    }

    public SBWidgetNoArgLambda(SBWidgetViewModel widgetViewModel, int selector) {
        this.selector = selector;
        this.widgetViewModel = widgetViewModel;
    }
}
