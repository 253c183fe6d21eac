package com.component.sb.presenter.widget.volta.component;

import androidx.compose.runtime.MutableState;

import kd.c_2;

public final class BooleanStateUpdater implements c_2 {
    public final c_2 callback;
    public final MutableState state;

    public BooleanStateUpdater(MutableState mutableState, c_2 valueCallback) {
        this.callback = valueCallback;
        this.state = mutableState;
    }

    @Override // kd.c_2
    public final Object invoke(Object obj) {
        // Unboxing happens first, so a null or non-Boolean argument throws before callback or
        // state is used.
        boolean checked = ((Boolean) obj).booleanValue();
        return VoltaBSlipComponentKt$VoltaBSlipComponent$6.toggleChecked(this.callback, this.state, checked);
    }
}
