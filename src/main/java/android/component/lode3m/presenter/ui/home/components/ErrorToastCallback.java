/*
 * Holds four captured values as untyped slots and sends a one-argument call to one of two handlers
 * chosen by lambdaId. With id 0 the slots are read as a List, an LD3MLotteryDetail and two
 * Function1 callbacks, and the argument goes to onNumberSelected as an Integer. Any other id reads
 * the slots as a CoroutineScope and three MutableStates, and passes the argument to showErrorToast
 * as an ErrorToast.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.root.ErrorToast;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorToastCallback implements Function1 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ErrorToastCallback(Object first, Object second, Object third, Object fourth, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1) {
        // The slots carry no type, so whoever builds this object must put values in the order that
        // matches lambdaId. A mismatch surfaces only here, as a ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return QuickSelectNumberViewKt$QuickSelectNumberView$6$3.onNumberSelected((List) this.first, (LD3MLotteryDetail) this.second, (Function1) this.third, (Function1) this.fourth, (Integer) p1);
            default:
                return QuickSelectNumberViewKt.showErrorToast((CoroutineScope) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (ErrorToast) p1);
        }
    }
}
