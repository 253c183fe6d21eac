/*
 * The no-argument counterpart of HomeViewModelFunction: each call runs one of eight view-model
 * actions picked by the id, passes the captured HomeViewModel, and returns that action's result.
 */
package com.component.sicbo.presenter.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelSupplier implements Function0 {
    // selects which lambda body invoke runs
    public final int $functionId;
    public final HomeViewModel $viewModel;

    /**
     * Any id outside 0 to 6 runs resetState, so a wrong id silently resets instead of failing.
     */
    public HomeViewModelSupplier(HomeViewModel homeViewModel, int functionId) {
        this.$functionId = functionId;
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$functionId) {
            case 0:
                return HomeScreenKt.onDismiss(this.$viewModel);
            case 1:
                return HomeScreenKt.onConfirm(this.$viewModel);
            case 2:
                return HomeScreenKt.onCancel(this.$viewModel);
            case 3:
                return HomeScreenKt.onRetry(this.$viewModel);
            case 4:
                return HomeScreenKt.onRefresh(this.$viewModel);
            case 5:
                return HomeScreenKt.onBack(this.$viewModel);
            case 6:
                return HomeScreenKt.onShow(this.$viewModel);
            default:
                HomeViewModel homeViewModel = this.$viewModel;
                return HomeViewModel.resetState(homeViewModel);
        }
    }
}
