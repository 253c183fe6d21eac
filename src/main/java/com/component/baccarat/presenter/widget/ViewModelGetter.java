/*
 * A no-argument callback bound to one BCRWidgetViewModel. dispatchKind 0 calls clearWidgetToast, 1
 * calls onUpdateVolume, and any other value calls the static showInternalServerError. Each call
 * receives that view model and its result is returned.
 */
package com.component.baccarat.presenter.widget;

import kotlin.jvm.functions.Function0;

public final class ViewModelGetter implements Function0 {
    public final BCRWidgetViewModel viewModel;
    public final int dispatchKind;

    public ViewModelGetter(BCRWidgetViewModel viewModel, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.dispatchKind;
        switch(kind) {
        case 0:
            return BCRWidgetKt.clearWidgetToast(this.viewModel);
        case 1:
            return BCRWidgetKt.onUpdateVolume(this.viewModel);
        default:
            return BCRWidgetViewModel.showInternalServerError(this.viewModel);
        }
    }
}
