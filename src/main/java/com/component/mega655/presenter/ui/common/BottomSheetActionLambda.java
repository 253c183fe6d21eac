package com.component.mega655.presenter.ui.common;

/**
 * Case 0 dismisses the base sheet, case 1 clicks on the non-swipeable sheet, and any other index
 * dismisses it. Every case receives the same sheetAction.
 */
public final class BottomSheetActionLambda implements kd.a_2 {
    public final int caseIndex;
    public final kd.a_2 sheetAction;

    public BottomSheetActionLambda(int i, kd.a_2 sheetAction) {
        this.caseIndex = i;
        this.sheetAction = sheetAction;
    }

    @Override
    public final Object invoke() {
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
