/*
 * Forwards an error toast to one of three showErrorToast functions, each given the same captured
 * coroutine scope and four mutable states. Index 0 uses this package's manual select view, index 1
 * the ldst one and every other index the lodemd5 one; each expects its own ErrorToast type.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.root.ErrorToast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorToastHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final int index;

    /**
     * The last parameter becomes index and must match the toast type later passed to invoke.
     */
    public ErrorToastHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handing a toast of another module's type to a handler throws ClassCastException at the
        // cast.
        switch (index) {
            case 0: return ManualSelectNumberViewKt.showErrorToast(scope, stateA, stateB, stateC, stateD, (ErrorToast) obj);
            case 1: return com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt.showErrorToast(scope, stateA, stateB, stateC, stateD, (com.component.ldst.presenter.ui.root.model.ErrorToast) obj);
            default: return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.showErrorToast(scope, stateA, stateB, stateC, stateD, (com.component.lodemd5.presenter.ui.root.model.ErrorToast) obj);
        }
    }
}
