/*
 * Supplies a zero-argument callback that forwards to one of five static methods chosen by
 * caseIndex. Two are in the BeHistoryBottomSheet composable singletons, two in
 * BeHistoryBottomSheetKt and one in InstructionBottomSheetKt.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class BottomSheetSupplier implements Function0 {
    public final int caseIndex;

    public BottomSheetSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.noOpFirst();
            case 1:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.noOpSecond();
            case 2:
                return BeHistoryBottomSheetKt.emptyAction();
            case 3:
                return BeHistoryBottomSheetKt.emptyCallback();
            // Catches 4 and every index outside 0 to 3.
            default:
                return InstructionBottomSheetKt.emptyPreviewDismissAction();
        }
    }
}
