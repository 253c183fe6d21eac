/*
 * Wraps one of three calls on a shared MutableState in a Function0, chosen by a selector fixed at
 * construction: 0 calls openFilterSheet, 1 calls closeFilterSheet, and any other value calls
 * clearPerformerSheet.
 */
package com.component.sb.presenter.ui.topperformer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class TopPerformerStateSupplier implements Function0 {
    public final int selector;
    public final MutableState state;

    public TopPerformerStateSupplier(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return TopPerformerScreenKt$TopPerformerScreen$2.openFilterSheet(state);
            case 1: return TopPerformerScreenKt$TopPerformerScreen$3.closeFilterSheet(state);
            default: return TopPerformerScreenKt$TopPerformerScreen$3.clearPerformerSheet(state);
        }
    }
}
