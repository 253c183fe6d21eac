/*
 * Makes a no-argument callback from one captured object. Case 0 passes a Function1 to
 * invokeCallback; any other index passes a MutableState to updateState. invoke returns what that
 * call returns.
 */
package com.component.mega645.presenter.ui.root;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RootStateLambda implements Function0 {
    public final int caseIndex;
    public final Object captured;

    public RootStateLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                return RootNavGraphKt$RootNavGraph$6.invokeCallback((Function1) this.captured);
            }
            default: {
                return RootNavGraphKt$RootNavGraph$6.updateState((MutableState) this.captured);
            }
        }
    }
}
