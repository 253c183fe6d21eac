/*
 * Adapts a root view model and a callback into a no-argument function for the home and statistical
 * screens. Both branches pass the same rootViewModel and callback; kind 0 calls the home reload,
 * any other kind the statistical screen's reload.
 */
package com.component.mega655.presenter.ui.home;

import com.component.mega655.presenter.ui.root.RootViewModel;
import com.component.mega655.presenter.ui.statistical.StatisticalScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda; kind selects which screen's body runs.
public final class HomeScreenLambda implements Function0 {
    public final Function1 callback;
    /**
     * Set once in the constructor; only 0 has its own branch.
     */
    public final int kind;
    public final RootViewModel rootViewModel;

    public HomeScreenLambda(RootViewModel rootViewModel, Function1 callback, int i) {
        this.kind = i;
        this.rootViewModel = rootViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeScreenKt.reloadHomeData(this.rootViewModel, this.callback);
            default:
                return StatisticalScreenKt.onReload(this.rootViewModel, this.callback);
        }
    }
}
