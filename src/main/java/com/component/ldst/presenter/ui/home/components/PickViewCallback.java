/*
 * Pairs a MutableState with a one-argument callback into a no-argument action that passes both to
 * one of four helpers, picked by the variant. Variants 0 and 1 call the helpers held in the nested
 * function classes of the PickNumberView and PickSpecialCategoryView functions, while 2 and all
 * other values call top-level helpers in PickNumberViewKt and PickSpecialViewKt.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickViewCallback implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final Function1 onChange;

    public final MutableState scrollState;

    /**
     * Parameter order is variant, state, callback, while each helper receives the state first and
     * the callback second.
     */
    public PickViewCallback(int i, MutableState mutableState, Function1 valueCallback) {
        this.variant = i;
        this.onChange = valueCallback;
        this.scrollState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the same two stored references, so the same state and callback can
        // drive showing or hiding depending only on the variant chosen at construction.
        switch (this.variant) {
            case 0:
                Function1 valueCallback = this.onChange;
                return PickNumberViewKt$PickNumberView$5.showGuideAndNotify(this.scrollState, valueCallback);
            case 1:
                Function1 valueCallback2 = this.onChange;
                return PickSpecialViewKt$PickSpecialCategoryView$6.onShowGuideClicked(this.scrollState, valueCallback2);
            case 2:
                Function1 valueCallback3 = this.onChange;
                return PickNumberViewKt.hideGuideAndNotify(this.scrollState, valueCallback3);
            default:
                Function1 valueCallback4 = this.onChange;
                return PickSpecialViewKt.hideGuideSheet(this.scrollState, valueCallback4);
        }
    }
}
