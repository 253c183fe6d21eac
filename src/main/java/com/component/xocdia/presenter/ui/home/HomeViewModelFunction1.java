/*
 * Adapts a HomeViewModel into a one-argument callback. The integer code picks which home-screen
 * handler receives the view model together with the argument, after the argument is cast to the
 * type that handler takes.
 */
package com.component.xocdia.presenter.ui.home;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;
import com.component.xocdia.data.model.BeType;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelFunction1 implements Function1 {
    public final HomeViewModel $viewModel;
    public final int $state;

    public HomeViewModelFunction1(HomeViewModel homeViewModel, int i) {
        this.$state = i;
        this.$viewModel = homeViewModel;
    }

    // $state selects which merged lambda body receives the argument.
    @Override
    public final Object invoke(Object obj) {
        switch (this.$state) {
            case 0:
                // Casts are not checked against the code, so an argument of the wrong type for the
                // code throws ClassCastException, while a null argument passes through the cast.
                return HomeScreenKt.onSoundToggle(this.$viewModel, (Boolean) obj);
            case 1:
                return HomeScreenKt.onChipSelected(this.$viewModel, (BeChip) obj);
            case 2:
                return HomeScreenKt.onBeTypeSelected(this.$viewModel, (BeType) obj);
            case 3:
                return HomeScreenKt.onShowErrorToast(this.$viewModel, (ErrorToast) obj);
            case 4:
                return HomeScreenKt.onShowBottomSheet(this.$viewModel, (TypeBottomSheet) obj);
            case 5:
                return HomeScreenKt.onMusicToggle(this.$viewModel, (Boolean) obj);
            default:
                // Any code outside 0 to 5 treats the argument as a String message for
                // HomeViewModel.onMessageReceived.
                return HomeViewModel.onMessageReceived(this.$viewModel, (String) obj);
        }
    }
}
