/*
 * Binds a BePLViewModel and a no-argument action. On invoke it passes both to the bottom sheet
 * onAction handler for id 0, or to dismissBePLBottomSheet for any other id.
 */
package com.component.sb.presenter.ui.becomponent.pl;

public final class BePLViewModelSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() makes.
    public final int classId;
    public final BePLViewModel viewModel;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Here classId comes last, after the view model and the action, unlike the other dispatchers
     * in this package.
     */
    public BePLViewModelSupplier(BePLViewModel viewModel, kotlin.jvm.functions.Function0 action, int classId) {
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
