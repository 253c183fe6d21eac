/*
 * Runs one of five no-argument callbacks chosen by the variant: 0 and 1 go to the two preview
 * callbacks in ComposableSingletons$BeHistoryBottomSheetKt$2, 2 and 3 go to the BeHistoryView and
 * bottom sheet lambdas, and any other value goes to
 * InstructionBottomSheetKt.instructionPreviewNoOp.
 */
package com.component.rongho.presenter.home.fixed_view.setting;

import kotlin.jvm.functions.Function0;

public final class BeHistorySheetSupplier implements Function0 {
    public final int variant;

    public BeHistorySheetSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$BeHistoryBottomSheetKt$2.dismissPreview();
            case 1:
                return ComposableSingletons$BeHistoryBottomSheetKt$2.closePreview();
            case 2:
                return BeHistoryBottomSheetKt.invokeBeHistoryViewLambda();
            case 3:
                return BeHistoryBottomSheetKt.invokeBeHistoryBottomSheetLambda();
            default:
                return InstructionBottomSheetKt.instructionPreviewNoOp();
        }
    }
}
