/*
 * A zero-argument callback bound to one HomeViewModel. invoke passes the stored view model to one
 * of nine static helpers chosen by the constructor's index and returns that helper's result.
 * Indices 0 to 7 call HomeScreenKt helpers, while every other index, negative included, ends in
 * HomeViewModel.onBackRequested$lambda$12.
 */
package com.component.xocdiajp.presenter.ui.home;

import kotlin.jvm.functions.Function0;

// No-argument action bound to a HomeViewModel, dispatching by index.
public final class HomeViewModelAction implements Function0 {
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel homeViewModel, int index) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Only the view model reference is captured, so each call acts on whatever state that
        // instance holds at the moment of the call.
        switch (this.index) {
            case 0:
                return HomeScreenKt.onVolumeClick$lambda$65(this.viewModel);
            case 1:
                return HomeScreenKt.hideExpandSetting$lambda$11(this.viewModel);
            case 2:
                return HomeScreenKt.onClickBeAgain$lambda$48(this.viewModel);
            case 3:
                return HomeScreenKt.onClickDouble$lambda$47(this.viewModel);
            case 4:
                return HomeScreenKt.loadMoreHistory(this.viewModel);
            case 5:
                return HomeScreenKt.reloadWebView$lambda$45(this.viewModel);
            case 6:
                return HomeScreenKt.loadMoreJackpotHistory(this.viewModel);
            case 7:
                return HomeScreenKt.hideBottomSheet$lambda$38(this.viewModel);
            default:
                return HomeViewModel.onBackRequested$lambda$12(this.viewModel);
        }
    }
}
