package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.MutableState;

/** Two-argument lambda; {@code variant} selects which captured callback is invoked. */
public final class DragStateUpdater implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object captured;

    public DragStateUpdater(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                // Both arguments are cast to Float; a null passes the cast and reaches the callee
                // as null.
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$3$1
                        .slideInAnimationListener$lambda$1$lambda$0$lambda$0((MutableState) captured, (Float) o,
                                (Float) o1);
            default:
                // Only the first argument is cast here; the second goes to itemKey as is, and
                // captured must be a kotlin.jvm.functions.Function1 in this branch.
                return DSMegaGridSectionKt.itemKey((kotlin.jvm.functions.Function1) captured, (Integer) o, o1);
        }
    }
}
