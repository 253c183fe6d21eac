/*
 * A one-argument callback bound to a HomeViewModel. invoke casts its input to the type the
 * index-selected helper needs, passes it along with the stored view model, and returns the
 * helper's result. Indices 0 to 5 reach HomeScreenKt helpers, and any other index reaches
 * HomeViewModel.onHostFetched$lambda$2 with the input cast to String.
 */
package com.component.xocdiajp.presenter.ui.home;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;
import com.component.xocdiajp.data.model.BeType;

import kotlin.jvm.functions.Function1;

// Single-argument callback bound to a HomeViewModel, dispatching by index.
public final class HomeViewModelFunction implements Function1 {
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelFunction(HomeViewModel homeViewModel, int index) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 unbox a Boolean, so a null input throws NullPointerException here.
                // The plain reference casts in the other cases let null through.
                return HomeScreenKt.expandBottomLayout$lambda$0(this.viewModel, ((Boolean) input).booleanValue());
            case 1:
                return HomeScreenKt.onShowExpandSetting$lambda$10(this.viewModel, ((Boolean) input).booleanValue());
            case 2:
                return HomeScreenKt.onSelectBeChip$lambda$1(this.viewModel, (BeChip) input);
            case 3:
                return HomeScreenKt.onClickBe$lambda$49(this.viewModel, (BeType) input);
            case 4:
                return HomeScreenKt.showErrorToast$lambda$1(this.viewModel, (ErrorToast) input);
            case 5:
                return HomeScreenKt.showBottomSheet$lambda$2(this.viewModel, (TypeBottomSheet) input);
            default:
                return HomeViewModel.onHostFetched$lambda$2(this.viewModel, (String) input);
        }
    }
}
