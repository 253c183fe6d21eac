package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

/** One-argument lambda; {@code variant} selects which captured callback is invoked. */
public final class SwipeAnchorLookup implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * Held as Object so one class serves every branch: variants 0 and 1 need a MutableState, any
     * other value a kotlin.jvm.functions.Function1. A mismatch only shows up as a ClassCastException once invoke runs.
     */
    public final Object captured;

    public SwipeAnchorLookup(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4
                        .invoke$lambda$6$lambda$5((MutableState) captured, (Density) o);
            case 1:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4$2$1
                        .updateOffset((MutableState) captured, (Offset) o);
            default:
                return SelectNumbersTableViewKt$SelectNumbersTableView$3.onNumberClick((kotlin.jvm.functions.Function1) captured,
                        (Integer) o);
        }
    }
}
