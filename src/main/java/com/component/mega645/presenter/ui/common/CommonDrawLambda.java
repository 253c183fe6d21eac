/*
 * A one-argument callback with two stored objects whose roles depend on selector. Selector 0 draws
 * an angular gradient from a List and a State into the DrawScope argument. Any other value passes
 * a HomeScreenState, a Function1 and the Integer argument to the pick-common selection handler.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.component.mega645.presenter.ui.home.HomeScreenState;

import java.util.List;

public final class CommonDrawLambda implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Object primary;
    public final Object secondary;

    public CommonDrawLambda(int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to DrawScope or to Integer according to the branch taken.
        switch (this.selector) {
            case 0:
                return AngularGradientLoadingKt.drawAngularGradient((List) this.primary, (State) this.secondary, (DrawScope) arg);
            default:
                return PickCommonViewKt.onPickCommonItemSelected((HomeScreenState) this.primary, (kotlin.jvm.functions.Function1) this.secondary, (Integer) arg);
        }
    }
}
