/*
 * A no-argument function object that runs one of three deferred root-screen calls chosen by
 * classId, each given the two stored arguments. With 0 it calls popBackStackAndNavigate with a
 * NavHostController and a callback. With 1 it calls hideKeyboardAndDeposit with a keyboard
 * controller and the app nav view model. With any other value it calls onBlurDismissed with the
 * root view model and a mutable state.
 */
package com.component.mega655.presenter.ui.root;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import com.component.mega655.presenter.screen.Power655AppNavViewModel;

public final class RootActionThunk implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * first and second must have the types that classId implies, because a mismatch only shows up
     * as a ClassCastException when invoke() runs.
     */
    public RootActionThunk(int classId, Object first, Object second) {
        this.classId = classId;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.popBackStackAndNavigate((NavHostController) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg);
            case 1:
                return RootNavGraphKt$RootNavGraph$6.hideKeyboardAndDeposit((SoftwareKeyboardController) this.firstArg, (Power655AppNavViewModel) this.secondArg);
            default:
                return RootNavGraphKt.onBlurDismissed((RootViewModel) this.firstArg, (MutableState) this.secondArg);
        }
    }
}
