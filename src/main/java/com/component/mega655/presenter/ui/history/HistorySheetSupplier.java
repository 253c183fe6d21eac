/*
 * Wraps a stored function so it can be passed as a no-argument callback for the history sheet;
 * kind picks dismiss, dismiss-action or reload handling.
 */
package com.component.mega655.presenter.ui.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;

// Shared no-argument lambda; kind selects which body runs and how owner is cast.
public final class HistorySheetSupplier implements Function0 {
    public final int kind;
    public final Function owner;

    public HistorySheetSupplier(Function function, int i) {
        this.kind = i;
        this.owner = function;
    }

    @Override
    public final Object invoke() {
        // owner must be a Function0 for kinds 0 and 1 and a Function1 for any other kind, else the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return HistoryBottomSheetKt$HistoryBottomSheet$7.dismissSheet((Function0) this.owner);
            case 1:
                return HistoryBottomSheetKt.invokeDismissAction((Function0) this.owner);
            default:
                return HistoryBottomSheetKt$HistoryBottomSheet$7.requestReloadData((Function1) this.owner);
        }
    }
}
