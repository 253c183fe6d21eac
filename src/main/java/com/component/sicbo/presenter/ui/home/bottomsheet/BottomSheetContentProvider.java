/*
 * Holds only a selector, and each invoke returns the result of one of five static helpers, called
 * with no arguments.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet;

import kotlin.jvm.functions.Function0;

/** Runs one of the bottom sheets' parameterless lambda bodies, selected by {@code kind}. */
public final class BottomSheetContentProvider implements Function0 {
    public final int kind;

    public BottomSheetContentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each map to their own helper; 4 and every value outside 0 to 3, including
        // negatives, fall through to the preview helper.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.emptyCallbackFirst();
            case 1:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.emptyCallbackSecond();
            case 2:
                return BeHistoryBottomSheetKt.emptyAction();
            case 3:
                return BeHistoryBottomSheetKt.defaultAction();
            default:
                return InstructionBottomSheetKt.invokeEmptyPreviewAction();
        }
    }
}
