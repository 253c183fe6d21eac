package com.component.mega655.presenter.ui.myticket.been_draw;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BeenDrawDeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public BeenDrawDeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0, the target must be a LazyListState. Every other kind treats the target as a
     * Function1. The wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BeenDrawScreenKt$ListTicketsView$1$1.invoke$lambda$4$lambda$0((LazyListState) target);
            default:
                return BeenDrawScreenKt.invokeCallback((Function1) target);
        }
    }
}
