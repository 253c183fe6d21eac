/*
 * Routes a layout-positioned callback to one of four top-level handlers, chosen by selector. Each
 * handler gets the same density, pixel offset and shared float state. Whoever builds the instance
 * fixes the selector, so this one class serves two banner screens and two history row screens. The
 * handler's return value is passed back unchanged.
 */
package com.component.mega645.presenter.ui.root.components;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.component.mega645.presenter.ui.history.component.HistoryItemContentKt;
import com.component.mega655.presenter.ui.root.components.Mega655BannerContentKt;

import kotlin.jvm.functions.Function1;

// Shared layout callback; the selector picks which screen handles the positioned layout.
public final class BannerLayoutCallback implements Function1 {
    /**
     * Values 0 and 1 pick the two banner handlers and 2 picks the history handler in this package;
     * any other value, such as 3 or -1, falls to the default branch.
     */
    public final int selector;
    public final MutableFloatState offsetState;
    public final float offsetPx;
    public final Density density;

    public BannerLayoutCallback(Density density, float offsetPx, MutableFloatState mutableFloatState, int selector) {
        this.selector = selector;
        this.density = density;
        this.offsetPx = offsetPx;
        this.offsetState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.selector) {
            case 0:
                return Mega645BannerContentKt.updateProgressOnLayout(this.density, this.offsetPx, this.offsetState, (LayoutCoordinates) coordinates);
            case 1:
                return Mega655BannerContentKt.onBannerLayoutPositioned(this.density, this.offsetPx, this.offsetState, (LayoutCoordinates) coordinates);
            case 2:
                return HistoryItemContentKt.onWidthMeasured(this.density, this.offsetPx, this.offsetState, (LayoutCoordinates) coordinates);
            default:
                return com.component.mega655.presenter.ui.history.component.HistoryItemContentKt.onTicketRowPositioned(this.density, this.offsetPx, this.offsetState, (LayoutCoordinates) coordinates);
        }
    }
}
