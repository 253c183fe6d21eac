/*
 * Binds a HomeViewModel to one of eight actions so it can be passed where a Function0 is expected.
 * classId 0 to 6 call HomeScreenKt functions with the view model, and any other value calls
 * HomeViewModel.onConfigFailed instead. The chosen call's result is returned as is.
 */
package com.component.baccarat.presenter.home;

import kotlin.jvm.functions.Function0;

// Runs an action on the home view model; classId picks the action.
public final class HomeViewModelActionDispatch implements Function0 {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelActionDispatch(HomeViewModel homeViewModel, int i) {
        this.classId = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // For example classId 4 runs loadMoreHistory, while 7 or -3 reach onConfigFailed, since
        // out-of-range values are not rejected.
        switch (this.classId) {
            case 0:
                return HomeScreenKt.onVolumeClick(this.viewModel);
            case 1:
                return HomeScreenKt.hideExpandSetting(this.viewModel);
            case 2:
                return HomeScreenKt.onClickBeAgain(this.viewModel);
            case 3:
                return HomeScreenKt.onClickDouble(this.viewModel);
            case 4:
                return HomeScreenKt.loadMoreHistory(this.viewModel);
            case 5:
                return HomeScreenKt.onReloadWebView(this.viewModel);
            case 6:
                return HomeScreenKt.hideBottomSheet(this.viewModel);
            default:
                return HomeViewModel.onConfigFailed(this.viewModel);
        }
    }
}
