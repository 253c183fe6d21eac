/*
 * Runs a no-argument callback on one captured object: variant 0 passes it as a Function0 to
 * RHWidgetViewKt.invokeOnClick, 1 passes it to invokeOnClose, and any other value passes it as a
 * String to RHWidgetKt$RHWidget$3.provideText. A target of the wrong type throws
 * ClassCastException.
 */
package com.component.rongho.presenter.widget;

import kotlin.jvm.functions.Function0;

public final class RHWidgetViewSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public RHWidgetViewSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RHWidgetViewKt.invokeOnClick((Function0) this.target);
            case 1:
                return RHWidgetViewKt.invokeOnClose((Function0) this.target);
            default:
                return RHWidgetKt$RHWidget$3.provideText((String) this.target);
        }
    }
}
