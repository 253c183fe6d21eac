/*
 * Binds a RootViewModel to a one-argument function that unboxes a Boolean and passes it to a
 * blur-background handler. Id 0 uses the home screen's handler and any other id the statistic
 * screen's.
 */
package com.component.ldst.presenter.ui.home;

import com.component.ldst.presenter.ui.root.RootViewModel;
import com.component.ldst.presenter.ui.statistic.StatisticScreenKt;

import kotlin.jvm.functions.Function1;

public final class RootBooleanLambda implements Function1 {
    // Selects which screen's handler the call is forwarded to.
    public final int id;
    public final RootViewModel viewModel;

    public RootBooleanLambda(RootViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A null argument throws NullPointerException while it is unboxed, before either
                // handler runs.
                return HomeScreenKt.blurBackground(this.viewModel, ((Boolean) obj).booleanValue());
            default:
                return StatisticScreenKt.sendBlurBackground(this.viewModel, ((Boolean) obj).booleanValue());
        }
    }
}
