/*
 * Defers one of two actions on a captured object behind a no-argument function. Kind 0 treats the
 * object as a MutableState and calls clearQuery on it. Any other kind treats it as a Function0 and
 * passes it to invokeCallback.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OneTouchPlayStateSupplier implements Function0 {
    public final int kind;
    public final Object captured;

    /**
     * The captured object's runtime type must match the kind, or the cast in invoke throws
     * ClassCastException.
     */
    public OneTouchPlayStateSupplier(Object obj, int i10) {
        this.kind = i10;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.captured;
        switch (i10) {
            case 0:
                return OneTouchPlayComponentKt$OneTouchPlayComponent$4.clearQuery((MutableState) obj);
            default:
                return OneTouchPlayComponentKt.invokeCallback((Function0) obj);
        }
    }
}
