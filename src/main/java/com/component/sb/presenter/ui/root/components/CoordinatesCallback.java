/*
 * Routes layout-positioned callbacks to a width handler chosen by kind, passing the shared
 * MutableState together with the LayoutCoordinates. Kind 0 updates the promotion popup's width
 * state, and kind 1 the centered title header's. Any other value updates the plain title header's.
 * The same state object is handed to whichever handler is picked, so one instance is bound to one
 * width state.
 */
package com.component.sb.presenter.ui.root.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class CoordinatesCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public CoordinatesCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
            MutableState<Float> width = state;
            return PromotionPopupKt.updateWidthState(width, layoutCoordinates);
        } else if (i != 1) {
            LayoutCoordinates it2 = (LayoutCoordinates) obj;
            MutableState<Float> titleWidth = state;
            return SBHeaderKt.onTitleHeaderPositioned(titleWidth, it2);
        } else {
            LayoutCoordinates it = (LayoutCoordinates) obj;
            MutableState<Float> titleWidth2 = state;
            return SBHeaderKt.onCenteredTitleHeaderPositioned(titleWidth2, it);
        }
    }
}
