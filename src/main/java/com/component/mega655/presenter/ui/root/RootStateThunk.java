/*
 * A no-argument function object that defers one of two calls. With classId 0 it hands the stored
 * arg, as a Function1, to onVolumeClicked. With any other value it hands it, as a MutableState, to
 * showHistoryDialog.
 */
package com.component.mega655.presenter.ui.root;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class RootStateThunk implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object arg;

    public RootStateThunk(Object arg, int classId) {
        this.classId = classId;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.onVolumeClicked((Function1) this.arg);
            default:
                return RootNavGraphKt$RootNavGraph$6.showHistoryDialog((MutableState) this.arg);
        }
    }
}
