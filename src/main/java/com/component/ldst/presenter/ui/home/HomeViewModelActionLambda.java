/*
 * Binds a HomeViewModel to a no-argument function object whose invoke runs one of three
 * HomeScreenKt actions against it, chosen by id.
 */
package com.component.ldst.presenter.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelActionLambda implements Function0 {
    // Selects which action the call is forwarded to.
    public final int id;
    public final HomeViewModel viewModel;

    public HomeViewModelActionLambda(HomeViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return HomeScreenKt.clearAll(this.viewModel);
            case 1:
                return HomeScreenKt.removeAllNumbers(this.viewModel);
            // Any id other than 0 or 1 falls through to sendRandom, so an unexpected id still
            // triggers an action instead of failing.
            default:
                return HomeScreenKt.sendRandom(this.viewModel);
        }
    }
}
