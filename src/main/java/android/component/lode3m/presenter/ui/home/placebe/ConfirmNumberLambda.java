package android.component.lode3m.presenter.ui.home.placebe;

import android.component.lode3m.presenter.ui.home.HomeViewModel;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

/**
 * The slot types depend on kind. Kind 0 needs HomeViewModel, zd.c0, State, SheetState and kotlin.jvm.functions.Function0
 * with an Integer argument. Other kinds need String, callback, String, callback and
 * MutableIntState with a String argument.
 */
public final class ConfirmNumberLambda implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public ConfirmNumberLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i10) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.clearBallAndDismissIfLast((HomeViewModel) first, (zd.c0) second, (State) third, (SheetState) fourth, (kotlin.jvm.functions.Function0) fifth, (Integer) arg);
            default:
                return ConfirmNumberBottomSheetKt.onBeAmountInputText((String) first, (kotlin.jvm.functions.Function1) second, (String) third, (kotlin.jvm.functions.Function1) fourth, (MutableIntState) fifth, (String) arg);
        }
    }
}
