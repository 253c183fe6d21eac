/*
 * Wraps three result screen callbacks in one Function1 chosen by kind. Kind 0 passes a Boolean
 * with a captured RootViewModel. Kind 1 passes a FocusState with a captured MutableState. Any
 * other kind passes a String with a captured Function1.
 */
package com.component.lodemd5.presenter.ui.result;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.component.lodemd5.presenter.ui.root.RootViewModel;

import kotlin.jvm.functions.Function1;

public final class ResultScreenCallback implements Function1 {
    public final Object captured;
    // Selects which lambda body invoke runs.
    public final int kind;

    public ResultScreenCallback(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ResultScreenKt.sendBlurBackground((RootViewModel) this.captured, (Boolean) obj);
            case 1:
                return ResultScreenKt.searchFocusChanged((MutableState) this.captured, (FocusState) obj);
            default:
                // The argument order differs from the other branches: the input String comes first
                // and the captured function second.
                return ResultScreenKt.delegateSearchInputChanged((String) obj, (Function1) this.captured);
        }
    }
}
