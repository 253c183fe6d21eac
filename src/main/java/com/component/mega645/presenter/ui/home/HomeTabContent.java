/*
 * Packs three screen lambdas into one no-argument function. Each instance captures the
 * RootViewModel and a one-argument callback, and its type code decides whether both go to the
 * home, my-ticket or statistical screen helper.
 */
package com.component.mega645.presenter.ui.home;

import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.root.RootViewModel;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeTabContent implements Function0 {
    // Selects which screen's lambda body this instance runs.
    public final int type;
    public final Function1 callback;
    public final RootViewModel rootViewModel;

    public HomeTabContent(RootViewModel rootViewModel2, Function1 function1, int i) {
        this.type = i;
        this.rootViewModel = rootViewModel2;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Type 0 runs the HomeScreen helper and type 1 the MyTicketScreen helper. Any other value,
        // including negative ones, runs the StatisticalScreen helper.
        switch (this.type) {
            case 0:
                return HomeScreenKt.HomeScreen$lambda$1$lambda$0(this.rootViewModel, this.callback);
            case 1:
                return MyTicketScreenKt.MyTicketScreen$lambda$1$lambda$0(this.rootViewModel, this.callback);
            default:
                return StatisticalScreenKt.StatisticalScreen$lambda$1$lambda$0(this.rootViewModel, this.callback);
        }
    }
}
