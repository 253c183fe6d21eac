/*
 * Passes the captured State and the incoming GraphicsLayerScope to the icon helper for case 0 or
 * to the loading view helper otherwise. Both branches use the same State, so the layer follows
 * whatever that State holds.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerStateLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final State state;

    public GraphicsLayerStateLambda(State state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return IconLoadingKt.rotateIcon(this.state, (GraphicsLayerScope)value);
            default:
                return LoadingViewKt.setLoadingRotation(this.state, (GraphicsLayerScope)value);
        }
    }
}
