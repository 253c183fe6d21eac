/*
 * On each layout callback, forwards the incoming LayoutCoordinates, together with the captured
 * Density and MutableState, to a width helper: the box selection item's for case 0 and the numbers
 * table's for any other index. The MutableState is shared with whoever constructed this object.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

public final class LayoutCoordinatesLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Density density;
    public final MutableState stateHolder;

    public LayoutCoordinatesLambda(Density density, MutableState state, int i) {
        this.caseIndex = i;
        this.density = density;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                // The local copy only reads the final field; both branches receive the same state
                // and density.
                MutableState stateHolder = this.stateHolder;
                return BoxSelectionItemKt.onWidthMeasured(stateHolder, this.density, (LayoutCoordinates)value);
            default:
                return TableNumbersViewKt.updateMeasuredWidth(this.stateHolder, this.density, (LayoutCoordinates)value);
        }
    }
}
