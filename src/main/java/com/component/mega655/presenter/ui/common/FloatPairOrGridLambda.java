/*
 * Serves two two-argument callbacks from one class: case 0 hands a MutableState and two Floats to
 * a non-swipeable sheet helper, and any other index hands a Function1 and an Integer to a grid
 * helper.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.MutableState;

/**
 * What state holds depends on the index: a MutableState for case 0 and a kotlin.jvm.functions.Function1 otherwise.
 */
public final class FloatPairOrGridLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object state;

    public FloatPairOrGridLambda(Object obj, int i) {
        this.caseIndex = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.caseIndex) {
            case 0:
                return DSBaseBottomSheetNonSwipeableKt$DSBaseBottomSheetNonSwipeable$3$1.setFloatState(
                    (MutableState)this.state,
                    (Float)value,
                    (Float)value2
                );
            default:
                // value2 is forwarded without a cast, so only the grid helper decides what type it
                // accepts.
                return DSMegaGridSectionKt.invokeKey((kotlin.jvm.functions.Function1)this.state, (Integer)value, value2);
        }
    }
}
