/*
 * A one-argument callback that pairs a captured target with the call argument. With id 0 the
 * target is cast to Function1 and the argument to SBBottomBarAction for onBottomBarAction. Any
 * other id casts them to NavHostController and NavOptionsBuilder for configureNavOptions.
 */
package com.component.sb.presenter.ui.root;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.component.sb.presenter.ui.home.components.SBBottomBarAction;

import kotlin.jvm.functions.Function1;

public final class RootNavHandler implements Function1 {
    public final int id;
    public final Object target;

    public RootNavHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return RootNavGraphKt$RootNavGraph$4.onBottomBarAction((Function1) this.target, (SBBottomBarAction) obj);
            default:
                return RootNavGraphKt.configureNavOptions((NavHostController) this.target, (NavOptionsBuilder) obj);
        }
    }
}
