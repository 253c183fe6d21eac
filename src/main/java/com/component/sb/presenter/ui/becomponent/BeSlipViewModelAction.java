package com.component.sb.presenter.ui.becomponent;

public final class BeSlipViewModelAction implements kd.a_2 {
    public final int variant;
    public final BeSlipViewModel viewModel;
    public final kd.a_2 action;

    public BeSlipViewModelAction(BeSlipViewModel beSlipViewModel, kd.a_2 action, int variant) {
        this.variant = variant;
        this.viewModel = beSlipViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 0 submits and hands the action along; any other value runs the bottom sheet
        // dismiss path with the same two arguments.
        switch (this.variant) {
            case 0:
                return BeSlipComponentKt$BeBottomSheet$8.submitWithCallback(this.viewModel, this.action);
            default:
                return BeSlipComponentKt.onBottomSheetDismiss(this.viewModel, this.action);
        }
    }
}
