/*
 * Gives root navigation its transition and pop-up or nav-option blocks as Function1 values. The
 * argument type depends on index: an animation scope for 0 and 1, a PopUpToBuilder for 2 and for 4
 * or above, and a NavOptionsBuilder for 3.
 */
package com.component.ldst.presenter.ui.root;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

// Merged non-capturing one-argument lambda bodies, selected by index.
 public final  class RootNavOptionsLambda implements Function1 {


    public final  int index;

    public  RootNavOptionsLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6$1$1$5.enterTransition((AnimatedContentTransitionScope) obj);

            case 1:
                return RootNavGraphKt$RootNavGraph$6$1$1$5.exitTransition((AnimatedContentTransitionScope) obj);

            case 2:

                return LocalRootNavManagerKt.applyPopUpTo((PopUpToBuilder) obj);

            case 3:

                return LocalRootNavManagerKt.applyNavOptions((NavOptionsBuilder) obj);

            // Every index not matched above expects a PopUpToBuilder; passing another argument
            // type throws ClassCastException.
            default:

                return RootNavGraphKt.applyPopUpTo((PopUpToBuilder) obj);
        }

    }
}
