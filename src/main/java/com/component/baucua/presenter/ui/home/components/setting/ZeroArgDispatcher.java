/*
 * Returns the result of one of five no-argument callbacks, chosen by the id given at construction.
 * Ids 0 to 3 pick BeHistoryBottomSheetKt callbacks, and any other id runs
 * instructionBottomSheetPreviewOnDismiss.
 */
package com.component.baucua.presenter.ui.home.components.setting;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher implements Function0 {
    public final int classId;

    public ZeroArgDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BeHistoryBottomSheetKt.emptyBeHistoryBottomSheetCallback();
            case 1:
                return BeHistoryBottomSheetKt.emptyPreviewCallbackA();
            case 2:
                return BeHistoryBottomSheetKt.emptyPreviewCallbackB();
            case 3:
                return BeHistoryBottomSheetKt.emptyBeHistoryViewCallback();
            // Covers id 4 and every unlisted id, negatives included.
            default:
                return InstructionBottomSheetKt.instructionBottomSheetPreviewOnDismiss();
        }
    }
}
