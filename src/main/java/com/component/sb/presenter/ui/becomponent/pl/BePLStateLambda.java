package com.component.sb.presenter.ui.becomponent.pl;

import androidx.compose.runtime.MutableState;

public final class BePLStateLambda implements kd.a_2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final vc.e callback;
    public final Object argument;

    public BePLStateLambda(int classId, Object argument, vc.e callback) {
        this.classId = classId;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // For id 0 both fields must be kd.a_2. For any other id, argument must be a MutableState
        // and callback a kd.c_2, or the casts throw.
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BSuccessView$5.runActions((kd.a_2) this.callback, (kd.a_2) this.argument);
            default:
                kd.c_2 callback = (kd.c_2) this.callback;
                return BePLComponentKt$BePLComponent$7.onStateAction((MutableState) this.argument, callback);
        }
    }
}
