/*
 * Draw callback that takes a DrawScope and forwards it, with the stored State and progress, to the
 * betting-arc drawer. Mode 0 uses DefaultCountdownAndViewerViewKt and any other mode uses
 * WidgetCountdownViewKt.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.component.common.ui.common.widget.WidgetCountdownViewKt;

public final class CountdownDrawDispatcher implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final State state;
    public final float progress;

    public CountdownDrawDispatcher(State state, float progress, int mode) {
        this.mode = mode;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass the same three arguments in the same order; only the drawing function
        // differs.
        switch (mode) {
            case 0:
                float progress = this.progress;
                DrawScope drawScope = (DrawScope) obj;
                return DefaultCountdownAndViewerViewKt.drawBettingArc(state, progress, drawScope);
            default:
                float progress2 = this.progress;
                DrawScope drawScope2 = (DrawScope) obj;
                return WidgetCountdownViewKt.drawBettingArc(state, progress2, drawScope2);
        }
    }
}
