/*
 * Binds a view model to a no-argument callback: variant 0 calls RHWidgetKt.dismissWidget, 1 calls
 * RHWidgetKt.refreshWidget, and any other value calls the static
 * RHWidgetViewModel.onInternalServerErrorToast, each with the same captured view model.
 */
package com.component.rongho.presenter.widget;

import kotlin.jvm.functions.Function0;

public final class RHWidgetViewModelSupplier implements Function0 {
    public final int variant;
    public final RHWidgetViewModel viewModel;

    public RHWidgetViewModelSupplier(RHWidgetViewModel rHWidgetViewModel, int i) {
        this.variant = i;
        this.viewModel = rHWidgetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RHWidgetKt.dismissWidget(this.viewModel);
            case 1:
                return RHWidgetKt.refreshWidget(this.viewModel);
            default:
                return RHWidgetViewModel.onInternalServerErrorToast(this.viewModel);
        }
    }
}
