package com.component.sb.presenter.ui.becomponent.pl;

import androidx.compose.runtime.MutableState;

public final class BePLStateLambda implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() makes.
    public final int classId;
    public final kotlin.Function callback;
    public final Object argument;

    public BePLStateLambda(int classId, Object argument, kotlin.Function callback) {
        this.classId = classId;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // For id 0 both fields must be kotlin.jvm.functions.Function0. For any other id, argument must be a MutableState
        // and callback a kotlin.jvm.functions.Function1, or the casts throw.
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BSuccessView$5.runActions((kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.argument);
            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                return BePLComponentKt$BePLComponent$7.onStateAction((MutableState) this.argument, callback);
        }
    }
}
