/*
 * Zero-argument callback that holds an action and, on each invoke, hands it to one of two dismiss
 * handlers chosen by a selector fixed at construction, returning that handler's result.
 */
package com.component.mega655.presenter.ui.statistical.filter;

import kotlin.jvm.functions.Function0;

public final class FilterSheetThunk implements Function0 {
    public final int selector;
    public final Function0 action;

    public FilterSheetThunk(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return WiningFilterBottomSheetKt$WiningFilterBottomSheet$4.dismissOnClick(action);
            // Every selector other than 0 lands here, for example 1 or -1.
            default:
                return WiningFilterBottomSheetKt.invokeDismissAction(action);
        }
    }
}
