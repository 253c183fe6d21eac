/*
 * Adapts two one-argument callbacks of the root navigation graph to Function1, so one class serves
 * both the bottom-bar action handler and a nav-options block; the captured host is cast to a
 * different type depending on index.
 */
package com.component.ldst.presenter.ui.root;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction;

import kotlin.jvm.functions.Function1;

// Merged one-argument lambda bodies capturing one value, selected by index.
public final class RootBottomBarLambda implements Function1 {


    public final int index;

    public final Object host;

    public RootBottomBarLambda(Object host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.onBottomBarAction((Function1) host, (LDSTBottomBarAction) obj);

            // Any index other than 0 takes this path, so host must then be a NavHostController and
            // obj a NavOptionsBuilder, or the cast throws ClassCastException.
            default:
                return RootNavGraphKt.applyNavOptions((NavHostController) host, (NavOptionsBuilder) obj);

        }

    }
}
