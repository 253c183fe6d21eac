/*
 * Wraps one of two single-argument handlers behind a shared callback type. The untyped target
 * field holds whatever object the chosen handler needs.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import androidx.compose.runtime.MutableState;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.xocdiajp.presenter.ui.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsSheetCallback implements Function1 {
    public final Object target;
    public final int selector;

    public BottomDetailsSheetCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 treats target as a MutableState and the argument as a List. Every other
        // selector treats target as a HomeViewModel and the argument as a BottomSheetType, so the
        // target given to the constructor must match the selector.
        switch (this.selector) {
            case 0:
                return BottomDetailViewKt$BottomDetailsView$4.updateSummaryHistory((MutableState) this.target, (List) obj);
            default:
                return BottomDetailViewKt.showBottomSheet((HomeViewModel) this.target, (BottomSheetType) obj);
        }
    }
}
