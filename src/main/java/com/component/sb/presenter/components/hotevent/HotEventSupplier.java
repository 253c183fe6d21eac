/*
 * Binds a callback and a HotEventDisplay into a Function0 that takes no input, so the pair can be
 * handed on and applied later. Kind 0 uses EventLeftCardKt.sendDetailAction, kind 1 uses
 * HotEventCardKt.dispatchDetailClick, and every other kind uses
 * SoccerEventListCardKt.onMoreDetailClick.
 */
package com.component.sb.presenter.components.hotevent;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HotEventSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final HotEventDisplay display;

    public HotEventSupplier(Function1 callback, HotEventDisplay hotEventDisplay, int i) {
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
