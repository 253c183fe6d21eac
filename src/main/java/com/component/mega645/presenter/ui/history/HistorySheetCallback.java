/*
 * Adapts three no-argument callbacks to Function0. Each forwards a captured function to a helper
 * in the history bottom sheet code, and the type code picks the helper and decides how the
 * delegate is cast.
 */
package com.component.mega645.presenter.ui.history;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistorySheetCallback implements Function0 {
    // Selects which lambda body this instance runs.
    public final int type;
    public final Function delegate;

    public HistorySheetCallback(Function function, int i) {
        this.type = i;
        this.delegate = function;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 need the delegate to be a Function0, and any other value needs a
        // Function1. A mismatch throws ClassCastException when invoke runs, not at construction.
        switch (this.type) {
            case 0:
                return HistoryBottomSheetKt$HistoryBottomSheet$7.invoke$lambda$9$lambda$7((Function0) this.delegate);
            case 1:
                return HistoryBottomSheetKt.invoke$lambda$11$lambda$5((Function0) this.delegate);
            default:
                return HistoryBottomSheetKt$HistoryBottomSheet$7.invoke$lambda$15$lambda$13((Function1) this.delegate);
        }
    }
}
