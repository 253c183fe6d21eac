/*
 * Runs one of four reload or retry calls, picked by the id fixed at construction, and passes the
 * stored Function0 and Function1 through unchanged. Ids 0 and 1 reach the mega645 been-draw reload
 * and waiting-draw retry, and id 2 reaches the mega655 been-draw reload.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda body; id selects which screen's call runs
public final class BeenDrawSupplier implements Function0 {
    public final int id;
    public final Function0 supplier;
    public final Function1 callback;

    public BeenDrawSupplier(int kind, Function0 nodeFactory, Function1 valueCallback) {
        this.id = kind;
        this.supplier = nodeFactory;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, 1 or 2, negative ones included, falls to the mega655 waiting-draw
        // reload.
        switch (this.id) {
            case 0:
                return BeenDrawScreenKt.reloadTicketData(this.supplier, this.callback);
            case 1:
                return WaitingDrawScreenKt.onRetry(this.supplier, this.callback);
            case 2:
                return com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt.reloadTicketData(this.supplier, this.callback);
            default:
                return com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt.reloadWaitingData(this.supplier, this.callback);
        }
    }
}
