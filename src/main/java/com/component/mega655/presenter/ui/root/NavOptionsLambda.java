/*
 * A single-argument function object whose behaviour depends on the classId the caller supplies.
 * With 0, arg is treated as a callback and passed, with the received bottom bar action, to
 * onTabChangedAction. With any other value, arg is treated as a NavHostController and used to
 * configure the received NavOptionsBuilder.
 */
package com.component.mega655.presenter.ui.root;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction;

import kotlin.jvm.functions.Function1;

public final class NavOptionsLambda implements Function1 {
    public final int classId;
    public final Object arg;

    public NavOptionsLambda(Object arg, int classId) {
        this.classId = classId;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.onTabChangedAction((Function1) this.arg, (Mega655BottomBarAction) value);
            default:
                return RootNavGraphKt.configureNavOptions((NavHostController) this.arg, (NavOptionsBuilder) value);
        }
    }
}
