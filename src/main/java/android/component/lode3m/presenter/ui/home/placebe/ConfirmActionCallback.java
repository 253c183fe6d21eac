/*
 * Captures two strings, two Function1 callbacks and a MutableIntState so that a no-argument click
 * can run one of two handlers. lambdaId 0 calls onBeAmountInput and any other value calls
 * inputBeAmountAction. Both receive all five captured values in constructor order.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.MutableIntState;

public final class ConfirmActionCallback implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final String firstText;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final String secondText;
    public final kotlin.jvm.functions.Function1 secondCallback;
    /**
     * The handler gets the same state object the creator holds, so any write the handler makes is
     * visible to that creator.
     */
    public final MutableIntState state;

    public ConfirmActionCallback(String firstText, kotlin.jvm.functions.Function1 firstCallback, String secondText, kotlin.jvm.functions.Function1 secondCallback, MutableIntState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstText = firstText;
        this.firstCallback = firstCallback;
        this.secondText = secondText;
        this.secondCallback = secondCallback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ConfirmNumberBottomSheetKt.onBeAmountInput(this.firstText, this.firstCallback, this.secondText, this.secondCallback, this.state);
            default:
                return ConfirmNumberBottomSheetKt.inputBeAmountAction(this.firstText, this.firstCallback, this.secondText, this.secondCallback, this.state);
        }
    }
}
