/*
 * Routes a one-argument callback to one of two static methods. Each method is given a view model
 * held in a single field typed as BaseViewModel.
 */
package com.component.rongho.presenter.home.expandable_view;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.rongho.presenter.home.HomeViewModel;

import app.viewmodel.BaseViewModel;
import kotlin.jvm.functions.Function1;

// The target is a BottomDetailsViewModel for selector 0 and a HomeViewModel otherwise.
public final class BottomDetailsSheetFunctionSwitch implements Function1 {
    public final int selector;
    /**
     * The cast happens only inside invoke. Pairing a selector with the wrong view model type
     * therefore fails there with ClassCastException, not at construction.
     */
    public final BaseViewModel target;

    public BottomDetailsSheetFunctionSwitch(BaseViewModel target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object argument) {
        Object result = null;

        switch (this.selector) {
            case 0: {
                result = BottomDetailsViewKt$BottomDetailsView$3$1.onPredictClicked((BottomDetailsViewModel) target, (Boolean) argument);
                break;
            }
            default: {
                // Every selector other than 0 casts the target to HomeViewModel and the argument
                // to BottomSheetType.
                result = BottomDetailsViewKt.showBottomSheetChat((HomeViewModel) target, (BottomSheetType) argument);
                break;
            }
        }

        return result;
    }
}
