/*
 * Turns one captured object into a single-argument callback. Case 0 passes a
 * Mega645BottomBarAction and a captured Function1 to onBottomBarAction. Any other index passes a
 * NavOptionsBuilder and a captured NavHostController to configureNavOptions.
 */
package com.component.mega645.presenter.ui.root;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction;

import kotlin.jvm.functions.Function1;

public final class RootNavigationLambda implements Function1 {
    public final int caseIndex;
    /**
     * Typed Object, so caseIndex must match its actual type or invoke throws ClassCastException.
     */
    public final Object captured;

    public RootNavigationLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0: {
                return RootNavGraphKt$RootNavGraph$6.onBottomBarAction((Function1) this.captured, (Mega645BottomBarAction) argument);
            }
            default: {
                return RootNavGraphKt.configureNavOptions((NavHostController) this.captured, (NavOptionsBuilder) argument);
            }
        }
    }
}
