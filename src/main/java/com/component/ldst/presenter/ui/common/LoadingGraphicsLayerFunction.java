/*
 * Holds one State and, when given a GraphicsLayerScope, hands both to LoadingViewKt's rotation
 * function for the loading view (variant 0) or the loading screen (any other value).
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class LoadingGraphicsLayerFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int variant;
    /**
     * Passed to the target as the State object itself, not its current value; this class never
     * reads it.
     */
    public final State state;

    public LoadingGraphicsLayerFunction(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return LoadingViewKt.rotateLoadingView(this.state, (GraphicsLayerScope) p1);
            default:
                return LoadingViewKt.rotateLoadingScreen(this.state, (GraphicsLayerScope) p1);
        }
    }
}
