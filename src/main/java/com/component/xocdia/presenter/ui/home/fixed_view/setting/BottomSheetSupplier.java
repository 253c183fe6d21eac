package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import functions.NodeFactory;

/** Zero-argument lambda whose body is picked by {@code caseId}. */
public final class BottomSheetSupplier implements NodeFactory {
    public final int caseId;

    public BottomSheetSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // caseId is fixed at construction. Any value outside 0 to 3, negatives included, falls
        // through to InstructionBottomSheetKt.emptyValue.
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
