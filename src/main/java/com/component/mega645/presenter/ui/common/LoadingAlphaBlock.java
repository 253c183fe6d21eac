package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Graphics layer block driven by an animated state; {@code variant} selects the icon or the loading view. */
public final class LoadingAlphaBlock implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * The State object is held rather than its value, so the animated value is read when the layer
     * block runs, not when this instance is built.
     */
    public final State animatedState;

    public LoadingAlphaBlock(State animatedState, int variant) {
        this.variant = variant;
        this.animatedState = animatedState;
    }

    @Override
    public final Object invoke(Object o) {
        // 0 applies the IconLoading rotation; any other value applies the LoadingView block.
        switch (variant) {
            case 0:
                return IconLoadingKt.applyIconRotation(animatedState, (GraphicsLayerScope) o);
            default:
                return LoadingViewKt.LoadingView$lambda$2$lambda$1(animatedState, (GraphicsLayerScope) o);
        }
    }
}
