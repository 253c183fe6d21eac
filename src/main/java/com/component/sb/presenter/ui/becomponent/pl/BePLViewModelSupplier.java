package com.component.sb.presenter.ui.becomponent.pl;

/**
 * Both ids use the same view model and action. Id 0 runs the bottom-sheet action, and every other
 * id calls dismissBePLBottomSheet.
 */
public final class BePLViewModelSupplier implements kd.a_2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final BePLViewModel viewModel;
    public final kd.a_2 action;

    public BePLViewModelSupplier(BePLViewModel viewModel, kd.a_2 action, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BePLBottomSheet$6$1.onAction(this.viewModel, this.action);
            default:
                return BePLComponentKt.dismissBePLBottomSheet(this.viewModel, this.action);
        }
    }
}
