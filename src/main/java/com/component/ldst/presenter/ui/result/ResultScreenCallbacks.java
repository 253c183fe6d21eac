/*
 * Single-argument callback whose stored source object and kind together pick one of three
 * ResultScreenKt functions. invoke casts both the source and the incoming value to the types the
 * chosen function needs and returns that function's result.
 */
package com.component.ldst.presenter.ui.result;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.component.ldst.presenter.ui.root.RootViewModel;

public final class ResultScreenCallbacks implements kotlin.jvm.functions.Function1 {

    // Selects the branch taken in invoke.
    public final int kind;

    /**
     * Its runtime type must match kind: RootViewModel for 0, MutableState for 1, kotlin.jvm.functions.Function1 for
     * anything else.
     */
    public final Object source;

    public ResultScreenCallbacks(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a Boolean value, kind 1 a FocusState and any other kind a String. A value
        // that does not match its kind fails with ClassCastException at the cast, before any
        // function runs.
        switch (this.kind) {
            case 0:
                return ResultScreenKt.onRootFlagChanged((RootViewModel) this.source, (Boolean) value);
            case 1:
                return ResultScreenKt.onFocusChanged((MutableState) this.source, (FocusState) value);
            default:
                return ResultScreenKt.forwardText((String) value, (kotlin.jvm.functions.Function1) this.source);
        }
    }
}
