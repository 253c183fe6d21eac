/*
 * Forwards one-argument events to actions on one HomeViewModel. The view model and selector are
 * fixed in the constructor, and each invoke passes the view model plus the cast argument to a
 * static method, which is in HomeScreenKt for selectors 0 to 5.
 */
package com.component.rongho.presenter.home;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;
import com.component.rongho.data.manager.model.BeType;

import kotlin.jvm.functions.Function1;

// One-argument callback bound to a HomeViewModel; the selector picks the action.
public final class HomeViewModelFunctionSwitch implements Function1 {
    public final int selector;
    /**
     * The same view model is passed as the first argument to every branch.
     */
    public final HomeViewModel viewModel;

    public HomeViewModelFunctionSwitch(HomeViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object argument) {
        Object result;

        switch (this.selector) {
            case 0: {
                // Unboxing here means a null argument throws NullPointerException before
                // expandBottomLayout runs; selector 5 unboxes the same way.
                boolean expand = (Boolean) argument;

                result = HomeScreenKt.expandBottomLayout(viewModel, expand);

                // Returning here gives the same value as breaking to the shared return below.
                return result;
            }
            case 1: {
                result = HomeScreenKt.onSelectBeChip(viewModel, (BeChip) argument);
                break;
            }
            case 2: {
                result = HomeScreenKt.onClickBe(viewModel, (BeType) argument);
                break;
            }
            case 3: {
                result = HomeScreenKt.showErrorToast(viewModel, (ErrorToast) argument);
                break;
            }
            case 4: {
                result = HomeScreenKt.onShowBottomSheet(viewModel, (TypeBottomSheet) argument);
                break;
            }
            case 5: {
                boolean show = (Boolean) argument;

                result = HomeScreenKt.onShowExpandSetting(viewModel, show);

                return result;
            }
            default: {
                // Selectors 6 and above, and any negative selector, call HomeViewModel.updateHost
                // with the argument cast to String.
                result = HomeViewModel.updateHost(viewModel, (String) argument);
                break;
            }
        }

        return result;
    }
}
