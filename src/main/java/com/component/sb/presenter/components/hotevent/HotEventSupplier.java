package com.component.sb.presenter.components.hotevent;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;

import functions.NodeFactory;
import functions.ValueCallback;

/**
 * Zero-argument detail-click callback. Kind 0 sends through the left card, 1 through the hot event
 * card, and any other kind through the soccer list's more-detail click.
 */
public final class HotEventSupplier implements NodeFactory {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final ValueCallback callback;
    public final HotEventDisplay display;

    public HotEventSupplier(ValueCallback callback, HotEventDisplay hotEventDisplay, int i) {
        this.kind = i;
        this.callback = callback;
        this.display = hotEventDisplay;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventLeftCardKt.sendDetailAction(this.callback, this.display);
            case 1:
                return HotEventCardKt.dispatchDetailClick(this.callback, this.display);
            default:
                return SoccerEventListCardKt.onMoreDetailClick(this.callback, this.display);
        }
    }
}
