/*
 * Turns a Boolean-taking callback into a call to toggleChecked that also carries the stored
 * callback and MutableState.
 */
package com.component.sb.presenter.widget.volta.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class BooleanStateUpdater implements Function1 {
    public final Function1 callback;
    public final MutableState state;

    public BooleanStateUpdater(MutableState mutableState, Function1 valueCallback) {
        this.callback = valueCallback;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean checked = ((Boolean) obj).booleanValue();
        return VoltaBSlipComponentKt$VoltaBSlipComponent$6.toggleChecked(this.callback, this.state, checked);
    }
}
