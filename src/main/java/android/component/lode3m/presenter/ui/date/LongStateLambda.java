/*
 * Moves a shared month value back or forward: kind 0 calls retreatMonth and any other kind calls
 * advanceMonth, both on the same MutableLongState.
 */
package android.component.lode3m.presenter.ui.date;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

public final class LongStateLambda implements Function0 {
    public final int kind;
    public final MutableLongState displayMonth;

    public LongStateLambda(MutableLongState mutableLongState, int i) {
        kind = i;
        displayMonth = mutableLongState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SelectDateBottomSheetKt.retreatMonth(displayMonth);
            default:
                return SelectDateBottomSheetKt.advanceMonth(displayMonth);
        }
    }
}
