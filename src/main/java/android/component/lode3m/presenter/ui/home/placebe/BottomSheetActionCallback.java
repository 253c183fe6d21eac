/*
 * Pairs two Function1 callbacks into a no-argument action. lambdaId 0 calls onBeAmountDecrease and
 * any other value calls onBeAmountIncrease, both with the same two callbacks in the same order.
 */
package android.component.lode3m.presenter.ui.home.placebe;

public final class BottomSheetActionCallback implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;

    public BottomSheetActionCallback(kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke() {
        // Only id 0 is special; 1, 2 or a negative id all go to onBeAmountIncrease.
        switch (this.lambdaId) {
            case 0:
                return ConfirmNumberBottomSheetKt.onBeAmountDecrease(this.firstCallback, this.secondCallback);
            default:
                return ConfirmNumberBottomSheetKt.onBeAmountIncrease(this.firstCallback, this.secondCallback);
        }
    }
}
