/*
 * Hands a single value, with a held MutableState, to one of three functions picked by the variant.
 * Variants 0 and 1 pass an Offset to ListBeViewKt or TXJPBeViewKt, and any other value passes a
 * Map to setBeDetailMap.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler implements Function1 {

    public final int variant;

    /**
     * The same state object goes to whichever function the variant picks, so all three share
     * whatever it holds.
     */
    public final MutableState state;

    public StateUpdateHandler(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                return ListBeViewKt.storeBeOffset(state, (Offset) p1);
            case 1:
                return TXJPBeViewKt.storeOffset(state, (Offset) p1);
            default:
                return TXJPBeViewKt.setBeDetailMap(state, (Map) p1);
        }
    }
}
