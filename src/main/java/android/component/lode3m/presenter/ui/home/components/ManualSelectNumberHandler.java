/*
 * Handles a number click for the manual select view of one of three lottery modules, chosen by the
 * index. It captures the lottery detail, an enabled flag, the number list, three callbacks, a
 * coroutine scope and two mutable states. It then forwards them with the clicked number to that
 * module's onManualNumberClick.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.runtime.MutableState;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ManualSelectNumberHandler implements Function1 {
    /**
     * Held as Object because its real type depends on index: LD3MLotteryDetail for 0,
     * LotteryDetail for 1 and LDMD5LotteryDetail otherwise.
     */
    public final Object detail;
    public final boolean enabled;
    public final List numbers;
    public final Function1 onSelect;
    public final Function1 onClear;
    public final Function1 onConfirm;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final int index;

    /**
     * The hash parameter is stored as index and must agree with the type of detailObj, or the cast
     * in invoke throws ClassCastException.
     */
    public ManualSelectNumberHandler(Object detailObj, boolean enabled, List numbers, Function1 onSelect, Function1 onClear, Function1 onConfirm, CoroutineScope scope, MutableState stateA, MutableState stateB, int hash) {
        this.index = hash;
        this.detail = detailObj;
        this.enabled = enabled;
        this.numbers = numbers;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onConfirm = onConfirm;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // The clicked number arrives boxed and is unboxed, so a null argument throws
            // NullPointerException.
            case 0: return ManualSelectNumberViewKt.onManualNumberClick((LD3MLotteryDetail) detail, enabled, numbers, onSelect, onClear, onConfirm, scope, stateA, stateB, ((Integer) obj).intValue());
            case 1: return com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt.onManualNumberClick((LotteryDetail) detail, enabled, numbers, onSelect, onClear, onConfirm, scope, stateA, stateB, ((Integer) obj).intValue());
            default: return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.onManualNumberClick((LDMD5LotteryDetail) detail, enabled, numbers, onSelect, onClear, onConfirm, scope, stateA, stateB, ((Integer) obj).intValue());
        }
    }
}
