/*
 * Binds a MutableState and a callback into an argument-free action for the pick number and pick
 * special views. Selectors 0 and 1 run the applySelection helpers of those views, while 2 and any
 * other value run their confirmSelection functions. Both captured values are handed over unchanged
 * on every call.
 */
package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Applies the captured state through the captured callback.
public final class StateActionSupplier implements Function0 {
    public final Function1 source;
    public final MutableState state;
    public final int selector;

    /**
     * The constructor takes the selector first, then the state and then the callback. Callers must
     * keep that order even though invoke passes the state before the callback.
     */
    public StateActionSupplier(int selector, MutableState state, Function1 source) {
        this.selector = selector;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = PickNumberViewKt$PickNumberView$5.applySelection(state, source);
                break;
            case 1:
                result = PickSpecialViewKt$PickSpecialCategoryView$6.applySelection(state, source);
                break;
            case 2:
                result = PickNumberViewKt.confirmSelection(state, source);
                break;
            default:
                result = PickSpecialViewKt.confirmSelection(state, source);
                break;
        }
        return result;
    }
}
