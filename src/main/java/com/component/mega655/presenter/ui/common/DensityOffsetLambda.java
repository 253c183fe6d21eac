package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

/**
 * state must be a MutableState for cases 0 and 1 and a kotlin.jvm.functions.Function1 for any other index. A mismatch
 * throws ClassCastException when the lambda is invoked.
 */
public final class DensityOffsetLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object state;

    public DensityOffsetLambda(Object obj, int i) {
        this.caseIndex = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4.computeOffset((MutableState)this.state, (Density)value);
            case 1:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$4$2$1.onDragStart(
                    (MutableState)this.state,
                    (Offset)value
                );
            default:
                return SelectNumbersTableViewKt$SelectNumbersTableView$3.selectNumber((kotlin.jvm.functions.Function1)this.state, (Integer)value);
        }
    }
}
