/*
 * Adapts a HomeViewModel into a no-argument callback whose action is chosen by an integer code.
 * Codes 0 to 6 forward the view model to one home-screen click helper each, and any other code
 * calls HomeViewModel.reconnect.
 */
package com.component.xocdia.presenter.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelAction0 implements Function0 {
    public final HomeViewModel $viewModel;
    public final int $state;

    /**
     * The argument order is view model then code, the reverse of HomeScreenAction2's constructor.
     */
    public HomeViewModelAction0(HomeViewModel homeViewModel, int i) {
        this.$state = i;
        this.$viewModel = homeViewModel;
    }

    // $state selects which merged lambda body runs against $viewModel.
    @Override
    public final Object invoke() {
        switch (this.$state) {
            case 0:
                return HomeScreenKt.onBackClick(this.$viewModel);
            case 1:
                return HomeScreenKt.onSettingClick(this.$viewModel);
            case 2:
                return HomeScreenKt.onHistoryClick(this.$viewModel);
            case 3:
                return HomeScreenKt.onChatClick(this.$viewModel);
            case 4:
                return HomeScreenKt.onRebetClick(this.$viewModel);
            case 5:
                return HomeScreenKt.onClearClick(this.$viewModel);
            case 6:
                return HomeScreenKt.onConfirmClick(this.$viewModel);
            default:
                // This is a catch-all, so codes 7, -1 and 100 all reconnect.
                return HomeViewModel.reconnect(this.$viewModel);
        }
    }
}
