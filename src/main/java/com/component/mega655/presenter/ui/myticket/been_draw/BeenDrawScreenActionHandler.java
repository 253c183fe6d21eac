package com.component.mega655.presenter.ui.myticket.been_draw;

import ui.toast.ToastData;

import kotlin.jvm.functions.Function1;

public final class BeenDrawScreenActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public BeenDrawScreenActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0, the target must be a BeenDrawViewModel and the argument a BeenDrawScreenAction.
     * Any other kind expects a Function1 target and a ToastData argument. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return BeenDrawScreenKt.forwardScreenAction((BeenDrawViewModel) target, (BeenDrawScreenAction) obj);
            default:
                return BeenDrawScreenKt.showToastFromResult((Function1) target, (ToastData) obj);
        }
    }
}
