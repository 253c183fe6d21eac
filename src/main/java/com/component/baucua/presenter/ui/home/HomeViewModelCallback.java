/*
 * Adapts a HomeViewModel into a no-argument Function0 whose invoke runs one of nine HomeScreenKt
 * or HomeViewModel actions, picked by the index fixed at construction, so one class serves as many
 * distinct UI callbacks.
 */
package com.component.baucua.presenter.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelCallback implements Function0 {
    /**
     * Fixed selector; it never changes after construction.
     */
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelCallback(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 7 map to fixed actions; any other value, including negatives, falls to the
        // default and triggers sendNavigateBack.
        switch (this.index) {
            case 0:
                return HomeScreenKt.clickVolume(this.viewModel);
            case 1:
                return HomeScreenKt.clickBeAgain(this.viewModel);
            case 2:
                return HomeScreenKt.clickDouble(this.viewModel);
            case 3:
                return HomeScreenKt.hideBottomSheet(this.viewModel);
            case 4:
                return HomeScreenKt.loadMoreHistory(this.viewModel);
            case 5:
                return HomeScreenKt.showBottomSheetChat(this.viewModel);
            case 6:
                return HomeScreenKt.hideExpandSetting(this.viewModel);
            case 7:
                return HomeScreenKt.webviewReloaded(this.viewModel);
            default:
                return HomeViewModel.sendNavigateBack(this.viewModel);
        }
    }
}
