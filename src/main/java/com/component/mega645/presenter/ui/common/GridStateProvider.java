/*
 * Turns one captured object into a no-argument function: variant 0 or 1 asks a LazyGridState
 * whether it can scroll backward or forward, and any other value passes a MutableState to
 * toggleExpanded.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

/** No-argument lambda; {@code variant} selects which function reads the captured state. */
public final class GridStateProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Must be a LazyGridState for variants 0 and 1 and a MutableState otherwise; a mismatch fails
     * only when invoke casts it.
     */
    public final Object captured;

    public GridStateProvider(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return DSMegaGridSectionKt$DSMegaGridSection$1$1.canScrollBackward((LazyGridState) captured);
            case 1:
                return DSMegaGridSectionKt$DSMegaGridSection$1$1.canScrollForward$lambda$8((LazyGridState) captured);
            default:
                return BaseCustomViewAnimatedUpDownKt.toggleExpanded((MutableState) captured);
        }
    }
}
