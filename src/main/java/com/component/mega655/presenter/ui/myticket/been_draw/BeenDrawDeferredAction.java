package com.component.mega655.presenter.ui.myticket.been_draw;

import androidx.compose.foundation.lazy.LazyListState;

import callbacks.NodeFactory;
import callbacks.ValueCallback;

public final class BeenDrawDeferredAction implements NodeFactory {
    public final int kind;
    public final Object target;

    public BeenDrawDeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0, the target must be a LazyListState. Every other kind treats the target as a
     * ValueCallback. The wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BeenDrawScreenKt$ListTicketsView$1$1.invoke$lambda$4$lambda$0((LazyListState) target);
            default:
                return BeenDrawScreenKt.invokeCallback((ValueCallback) target);
        }
    }
}
