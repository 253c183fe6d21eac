package com.component.mega655.presenter.ui;

import kotlin.jvm.functions.Function0;

// Runs one of two onCreate lambda bodies for the activity, picked by selector
public final class ActivityActionInvoker implements Function0 { public final int selector; public final Mega655Activity activity;

    public ActivityActionInvoker(Mega655Activity activity, int selector) { this.selector=selector;
        this.activity = activity; }

    @Override
    public final Object invoke() {
        // Selector 0 runs the deposit handler. Any other value, not only 1, runs the close
        // handler.
        switch (selector) {
            case 0: return Mega655Activity$onCreate$1$1.onDepositClicked(activity);
            default:return Mega655Activity$onCreate$1$1.onCloseClicked(activity);
        }
    }
}
