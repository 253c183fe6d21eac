/*
 * Bundles three no-argument callbacks bound to one view model. caseIndex 0 toggles volume, 1
 * dismisses the toast, and any other index shows the internal server error; the called method's
 * result is returned unchanged.
 */
package com.component.taixiujp.presenter.widget;

public final class WidgetViewModelThunk implements functions.NodeFactory {
    public final int caseIndex;
    public final TXJPWidgetViewModel viewModel;

    public WidgetViewModelThunk(TXJPWidgetViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return TXJPWidgetKt.onToggleVolume(this.viewModel);
            case 1:
                return TXJPWidgetKt.dismissToast(this.viewModel);
        }
        return TXJPWidgetViewModel.showInternalServerError(this.viewModel);
    }
}
