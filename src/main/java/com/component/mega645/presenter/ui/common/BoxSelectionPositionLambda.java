/*
 * A position callback that receives LayoutCoordinates and forwards them, with the stored Density
 * and MutableState, to a handler chosen by selector. Selector 0 picks the box selection item's
 * handler and any other value the table numbers item's.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

public final class BoxSelectionPositionLambda implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Density density;
    public final MutableState state;

    public BoxSelectionPositionLambda(Density density, MutableState state, int selector) {
        this.selector = selector;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both handlers take the state before the density, the reverse of the constructor's order.
        switch (this.selector) {
            case 0:
                return BoxSelectionItemKt.onBoxSelectionItemPositioned(this.state, this.density, (LayoutCoordinates) arg);
            default:
                return TableNumbersViewKt.onTableNumbersItemPositioned(this.state, this.density, (LayoutCoordinates) arg);
        }
    }
}
