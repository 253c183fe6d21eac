/*
 * A one-argument layout callback that stores two floats and two generic objects whose types depend
 * on selector. Selectors 0 and 1 pass a Density, the floats, a MutableFloatState and the
 * LayoutCoordinates argument to two packages' table numbers position handlers. Any other value
 * passes a ShapeWithHorizontalCenterOptically, the floats, a Placeable and the PlacementScope
 * argument to HorizontalCenterOpticallyKt.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

public final class TableNumbersPositionLambda implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Object primary;
    public final float startValue;
    public final float endValue;
    public final Object secondary;

    /**
     * The floats come first, and selector sits between primary and secondary in the argument list,
     * unlike the field order.
     */
    public TableNumbersPositionLambda(float startValue, float endValue, Object primary, int selector, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.startValue = startValue;
        this.endValue = endValue;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg) {
        // primary and secondary are cast according to the branch, so the selector must match what
        // the caller stored in them.
        switch (this.selector) {
            case 0:
                return TableNumbersViewKt.onTableNumbersPositioned((Density) this.primary, this.startValue, this.endValue, (MutableFloatState) this.secondary, (LayoutCoordinates) arg);
            case 1:
                return com.component.mega655.presenter.ui.common.TableNumbersViewKt.onTableNumbersPositioned((Density) this.primary, this.startValue, this.endValue, (MutableFloatState) this.secondary, (LayoutCoordinates) arg);
            default:
                return HorizontalCenterOpticallyKt.d((ShapeWithHorizontalCenterOptically) this.primary, this.startValue, this.endValue, (Placeable) this.secondary, (Placeable.PlacementScope) arg);
        }
    }
}
