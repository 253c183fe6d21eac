/*
 * Pairs a BeSlipViewModel with a follow-up Function0 behind one no-argument action. Variant 0
 * calls submitWithCallback and any other variant calls onBottomSheetDismiss. Both receive the view
 * model first and the action second.
 */
package com.component.sb.presenter.ui.becomponent;

public final class BeSlipViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BeSlipViewModel viewModel;
    public final kotlin.jvm.functions.Function0 action;

    public BeSlipViewModelAction(BeSlipViewModel beSlipViewModel, kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.viewModel = beSlipViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BeSlipComponentKt$BeBottomSheet$8.submitWithCallback(this.viewModel, this.action);
            default:
                return BeSlipComponentKt.onBottomSheetDismiss(this.viewModel, this.action);
        }
    }
}
