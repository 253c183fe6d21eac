/*
 * Holds a single untyped target and an id. invoke casts the target to the type the chosen handler
 * needs and calls that handler with it.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    // Selects which action the call is forwarded to.
    public final int id;
    /**
     * Typed as Object because the needed kind depends on id. Ids 0 and 1 need a Function0 and any
     * other id a MutableState; a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public StateActionLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return GuideBottomSheetKt.invokeDismissAction((Function0) this.target);
            case 1:
                return KeyboardNumberViewKt.invokeAction((Function0) this.target);
            default:
                return ManualSelectNumberViewKt.removeLastSelectedNumber((MutableState) this.target);
        }
    }
}
