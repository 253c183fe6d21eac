/*
 * A no-argument function that returns the result of one of five static calls chosen by caseId:
 * four in BeHistoryBottomSheetKt and one in InstructionBottomSheetKt.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import kotlin.jvm.functions.Function0;

/** Zero-argument lambda whose body is picked by {@code caseId}. */
public final class BottomSheetSupplier implements Function0 {
    public final int caseId;

    public BottomSheetSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 each map to their own call, and any other id, such as 4 or -1, returns
        // InstructionBottomSheetKt.emptyValue().
        switch (this.caseId) {
            case 0:
                return BeHistoryBottomSheetKt.copyBottomSheet();
            case 1:
                return BeHistoryBottomSheetKt.invoke();
            case 2:
                return BeHistoryBottomSheetKt.writeWithDefaults();
            case 3:
                return BeHistoryBottomSheetKt.getBottomSheetRange();
            default:
                return InstructionBottomSheetKt.emptyValue();
        }
    }
}
