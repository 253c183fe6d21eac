/*
 * Wraps a Compose State in a graphics-layer callback that receives a GraphicsLayerScope and passes
 * both to one of two rotation routines in the loading views.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

// Shared graphics-layer lambda class for the loading views; kind selects which body runs.
public final class GraphicsLayerFunction implements Function1 {
    /**
     * 0 chooses applyLoadingRotation; any other value chooses applyLoadingScreenRotation.
     */
    public final int kind;
    /**
     * Each invocation passes on the State holder itself, not a snapshot of its value.
     */
    public final State state;

    public GraphicsLayerFunction(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return LoadingViewKt.applyLoadingRotation(state, (GraphicsLayerScope) obj);
            default:
                return LoadingViewKt.applyLoadingScreenRotation(state, (GraphicsLayerScope) obj);
        }
    }
}
