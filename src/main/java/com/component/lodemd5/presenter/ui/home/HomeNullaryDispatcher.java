/*
 * Binds a HomeViewModel to an id. A no-argument invoke then calls HomeScreenKt.d for id 0, F for
 * id 1, or N for any other id, passing that view model.
 */
package com.component.lodemd5.presenter.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeNullaryDispatcher implements Function0 {
    public final int id;
    public final HomeViewModel homeViewModel;

    public HomeNullaryDispatcher(HomeViewModel homeViewModel, int i) {
        this.id = i;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids of 2 and above, as well as negative ids, all select N.
        switch (this.id) {
            case 0:
                return HomeScreenKt.d(this.homeViewModel);
            case 1:
                return HomeScreenKt.F(this.homeViewModel);
            default:
                return HomeScreenKt.N(this.homeViewModel);
        }
    }
}
