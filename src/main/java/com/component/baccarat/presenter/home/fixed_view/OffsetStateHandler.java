package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.Map;

// Single-argument callback; variant decides how the held object is used.
public final class OffsetStateHandler implements kotlin.jvm.functions.Function1 {
    /**
     * For variants 0 and 1 this is a MutableState. For any other variant it is the kotlin.jvm.functions.Function1 that
     * receives the offset.
     */
    public final Object stateHolder;
    public final int variant;

    public OffsetStateHandler(Object obj, int i) {
        this.stateHolder = obj;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 1 is the only case whose argument is a Map instead of an Offset.
        switch (this.variant) {
            case 0:
                return BCRBeViewKt.setChipOffsetState((MutableState) this.stateHolder, (Offset) obj);
            case 1:
                return BCRBeViewKt.setBeOffsetMapState((MutableState) this.stateHolder, (Map) obj);
            default:
                return BCRBeViewKt.invokeOffsetCallback((kotlin.jvm.functions.Function1) this.stateHolder, (Offset) obj);
        }
    }
}
