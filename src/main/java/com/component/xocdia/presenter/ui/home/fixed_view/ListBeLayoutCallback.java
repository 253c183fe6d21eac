/*
 * Adapts layout-coordinate callbacks for ListBeView variants into one Function1. It carries a
 * float factor and a MutableState, and hands both, with the LayoutCoordinates, to the handler that
 * kind picks.
 */
package com.component.xocdia.presenter.ui.home.fixed_view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class ListBeLayoutCallback implements Function1 {
    public final int kind;
    public final float factor;
    public final MutableState state;

    public ListBeLayoutCallback(float factor, MutableState state, int kind) {
        this.kind = kind;
        this.factor = factor;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinates) {
        int kind = this.kind;
        MutableState state = this.state;
        float factor = this.factor;
        // Kind 0 calls listBeViewUpdate in this package. Kinds 1 and 2 call listBeViewLambda and
        // listBeViewUpdate in the xocdiajp package, and any other value calls
        // listBeViewUpdateBounds there. The argument must be LayoutCoordinates, or the cast fails.
        switch (kind) {
            case 0:
                return ListBeViewKt.listBeViewUpdate(factor, state, (LayoutCoordinates) coordinates);
            case 1:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.listBeViewLambda(factor, state, (LayoutCoordinates) coordinates);
            case 2:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.listBeViewUpdate(factor, state, (LayoutCoordinates) coordinates);
            default:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.listBeViewUpdateBounds(factor, state, (LayoutCoordinates) coordinates);
        }
    }
}
