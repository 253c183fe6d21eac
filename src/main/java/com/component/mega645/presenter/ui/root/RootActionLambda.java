/*
 * Turns two captured values and a case index into a no-argument callback for the root navigation
 * graph. On each call, invoke casts the captures to the types its chosen target needs and returns
 * that target's result.
 */
package com.component.mega645.presenter.ui.root;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import com.component.mega645.presenter.screen.AppNavViewModel;

import kotlin.jvm.functions.Function0;

public final class RootActionLambda implements Function0 {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public RootActionLambda(int caseIndex, Object capturedFirst, Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls onNavigateBack and index 1 calls onHideKeyboard. Every other index,
        // negatives included, runs the blur-dialog handler. A capture of the wrong type fails with
        // ClassCastException here, not when the object is built.
        switch (this.caseIndex) {
            case 0: {
                return RootNavGraphKt$RootNavGraph$6.onNavigateBack((NavHostController) this.capturedFirst, (Function0) this.capturedSecond);
            }
            case 1: {
                return RootNavGraphKt$RootNavGraph$6.onHideKeyboard((SoftwareKeyboardController) this.capturedFirst, (AppNavViewModel) this.capturedSecond);
            }
            default: {
                return RootNavGraphKt.onBlurDialogDismissed((RootViewModel) this.capturedFirst, (MutableState) this.capturedSecond);
            }
        }
    }
}
