/*
 * Turns one captured target into a single-argument callback, where kind decides how the target is
 * cast and which handler gets the argument.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import androidx.compose.runtime.MutableState;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.xocdia.presenter.ui.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsCallback implements Function1 {
    public final int kind;
    public final Object target;

    public BottomDetailsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        // With kind 0 the target must be a MutableState and the argument a List for
        // onSummaryHistoryChanged. Any other kind needs a HomeViewModel and a BottomSheetType, or
        // the casts throw ClassCastException.
        switch (kind) {
            case 0:
                return BottomDetailViewKt$BottomDetailsView$4.onSummaryHistoryChanged((MutableState) target, (List) arg);
            default:
                return BottomDetailViewKt.invokeOnShowBottomSheet((HomeViewModel) target, (BottomSheetType) arg);
        }
    }
}
