/*
 * A no-argument function that runs its captured callback through one of two invokeCallback
 * helpers. A variant of 0 uses the WiningFilterBottomSheet$4 helper, and any other value uses the
 * top-level helper.
 */
package com.component.mega645.presenter.ui.statistical.filter;

import kotlin.jvm.functions.Function0;

public final class WiningFilterSupplier implements Function0 {
    // Selects which callback wrapper is invoked
    public final int variant;
    public final Function0 callback;

    public WiningFilterSupplier(int i, Function0 callback) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return WiningFilterBottomSheetKt$WiningFilterBottomSheet$4.invokeCallback(this.callback);
            default:
                return WiningFilterBottomSheetKt.invokeCallback(this.callback);
        }
    }
}
