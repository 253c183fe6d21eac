/*
 * Forwards one argument, together with a stored callback, to one of six position handlers chosen
 * by the variant. Variants 0 to 4 expect LayoutCoordinates and go to the five ListBeViewKt
 * handlers in order. Any other value expects an Offset and goes to TXJPBeViewKt.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LayoutPositionHandler implements Function1 {

    public final int variant;

    public final Function1 callback;

    public LayoutPositionHandler(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Function1 callback = this.callback;
        // The cast happens at invocation, so pairing a variant with the wrong argument type fails
        // here with ClassCastException rather than at construction.
        switch (variant) {
            case 0:
                return ListBeViewKt.onFirstBePositioned(callback, (LayoutCoordinates) p1);
            case 1:
                return ListBeViewKt.onSecondBePositioned(callback, (LayoutCoordinates) p1);
            case 2:
                return ListBeViewKt.onThirdBePositioned(callback, (LayoutCoordinates) p1);
            case 3:
                return ListBeViewKt.onFourthBePositioned(callback, (LayoutCoordinates) p1);
            case 4:
                return ListBeViewKt.onFifthBePositioned(callback, (LayoutCoordinates) p1);
            default:
                return TXJPBeViewKt.invokeOffsetCallback(callback, (Offset) p1);
        }
    }
}
