/*
 * Lets one Function0 class serve three bottom-sheet callbacks: caseIndex, fixed at construction,
 * picks which static helper receives the captured sheetAction on each invoke, and that helper's
 * result is returned as is.
 */
package com.component.mega655.presenter.ui.common;

public final class BottomSheetActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 sheetAction;

    public BottomSheetActionLambda(int i, kotlin.jvm.functions.Function0 sheetAction) {
        this.caseIndex = i;
        this.sheetAction = sheetAction;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; 2 and any other value, negatives included, run the
        // non-swipeable dismiss helper.
        switch(this.caseIndex) {
            case 0:
                return BaseBottomSheetKt$BaseBottomSheet$3.dismiss(this.sheetAction);
            case 1:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4.invokeOnClick(this.sheetAction);
            default:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4.invokeOnDismiss(this.sheetAction);
        }
    }
}
