/*
 * Binds an AppNavViewModel to one of four actions so that it can be passed as a no-argument
 * callback. classId, chosen by the caller, selects cancelSelectBenefit (0), applySelectBenefit
 * (1), reloadBenefit (2) or hidePromotionPopup.
 */
package com.component.sb.presenter.screen;

import kotlin.jvm.functions.Function0;

public final class AppNavGraphLambda implements Function0 {
    public final int classId;
    public final AppNavViewModel viewModel;

    public AppNavGraphLambda(AppNavViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AppNavGraphKt$AppNavGraph$3.cancelSelectBenefit(this.viewModel);
            case 1:
                return AppNavGraphKt$AppNavGraph$3.applySelectBenefit(this.viewModel);
            case 2:
                return AppNavGraphKt$AppNavGraph$3.reloadBenefit(this.viewModel);
            // Every classId other than 0, 1 or 2, including negative values, ends up here.
            default:
                return AppNavGraphKt$AppNavGraph$3.hidePromotionPopup(this.viewModel);
        }
    }
}
