/*
 * Turns a MutableIntState into a no-argument action. lambdaId 0 calls onBeIndexIncrement and any
 * other value calls resetBeIndex, each with the same state.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.MutableIntState;

public final class IntStateCallback implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final MutableIntState state;

    /**
     * Here lambdaId comes first in the argument list, unlike the other callbacks in this package.
     */
    public IntStateCallback(int lambdaId, MutableIntState state) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ConfirmNumberBottomSheetKt.onBeIndexIncrement(this.state);
            default:
                return ConfirmNumberBottomSheetKt.resetBeIndex(this.state);
        }
    }
}
