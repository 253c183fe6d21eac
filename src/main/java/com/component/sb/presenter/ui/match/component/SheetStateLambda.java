/*
 * A zero-argument function holding one untyped value. The value is cast to SheetState for id 0, or
 * to Integer for any other id, and passed to the matching static helper.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class SheetStateLambda implements Function0<Object> {

    public SheetStateLambda(Object obj, int i) {
        this.switchId = i;

        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                Object offset = FilterBottomSheetKt$FilterBottomSheet$1$1.getSheetOffset(
                        (SheetState) value
                );

                return offset;
            default:
                // The Integer cast lets a null value through, so the helper receives null rather
                // than the cast failing.
                return TabOddGroupKt.createSelectedGroupState(
                        (Integer) value
                );
        }
    }

    public final Object value;

    public final int switchId;

}
