/*
 * A two-argument function bound to one MutableFloatState. Each call passes that state, along with
 * the two call arguments, to one of two static helpers chosen by the id.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class DragStateHandler implements Function2<Object, Object, Object> {

    /**
     * Only the reference to the state is stored, so every instance built with the same state
     * object works on that one object.
     */
    public DragStateHandler(MutableFloatState mutableFloatState, int i) {
        this.switchId = i;
        this.floatState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                // Id 0 expects a PointerInputChange and a Float. Any other id expects two Floats,
                // so the first argument's type depends on the branch and a mismatch throws
                // ClassCastException.
                Object accumulateDrag = LiveSectionKt$LiveSection$3$1.accumulateDrag(
                        this.floatState,
                        (PointerInputChange) obj,
                        (Float) obj2
                );

                return accumulateDrag;
            default:
                Object invoke = SportRadaKt$ExpandedSportRadaDialog$2.updateFloatState(
                        this.floatState,
                        (Float) obj,
                        (Float) obj2
                );

                return invoke;
        }
    }

    public final MutableFloatState floatState;

    public final int switchId;

}
