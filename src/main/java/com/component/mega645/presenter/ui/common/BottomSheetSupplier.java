/*
 * A no-argument callback that hands its single stored action to a bottom-sheet helper chosen by
 * selector: 0 goes to the base bottom sheet's invokeAction, 1 to the non-swipeable sheet's
 * invokeActionLambda, and any other value to that sheet's invokeAction.
 */
package com.component.mega645.presenter.ui.common;

public final class BottomSheetSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final kotlin.jvm.functions.Function0 action;

    public BottomSheetSupplier(int selector, kotlin.jvm.functions.Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BaseBottomSheetKt$BaseBottomSheet$3.invokeAction(this.action);
            case 1:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4.invokeActionLambda(this.action);
            default:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4.invokeAction(this.action);
        }
    }
}
