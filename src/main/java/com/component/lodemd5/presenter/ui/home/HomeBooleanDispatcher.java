/*
 * Wraps a RootViewModel with an id. A Boolean passed to invoke goes, together with that view
 * model, to HomeScreenKt.J for id 0 or to StatisticScreenKt.c for any other id.
 */
package com.component.lodemd5.presenter.ui.home;

import com.component.lodemd5.presenter.ui.root.RootViewModel;
import com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt;

import kotlin.jvm.functions.Function1;

public final class HomeBooleanDispatcher implements Function1 {
    public final int id;
    public final RootViewModel rootViewModel;

    public HomeBooleanDispatcher(RootViewModel rootViewModel, int i) {
        this.id = i;
        this.rootViewModel = rootViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the call, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        switch (this.id) {
            case 0:
                return HomeScreenKt.J(this.rootViewModel, ((Boolean) obj).booleanValue());
            default:
                return StatisticScreenKt.c(this.rootViewModel, ((Boolean) obj).booleanValue());
        }
    }
}
