package com.component.mega645.presenter.ui.myticket.been_draw;

import kotlin.jvm.functions.Function1;

import ui.toast.ToastData;

// Shared one-argument lambda body; id selects which call runs
public final class BeenDrawActionInvoker implements Function1 {
    public final int id;
    public final Object target;

    public BeenDrawActionInvoker(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 needs a BeenDrawViewModel target and BeenDrawScreenAction argument; others a
        // Function1 and ToastData, else ClassCastException.
        switch (this.id) {
            case 0:
                return BeenDrawScreenKt.forwardScreenAction((BeenDrawViewModel) this.target, (BeenDrawScreenAction) obj);
            default:
                return BeenDrawScreenKt.showToastFromResult((Function1) this.target, (ToastData) obj);
        }
    }
}
