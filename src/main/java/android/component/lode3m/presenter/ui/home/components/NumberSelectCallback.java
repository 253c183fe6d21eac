/*
 * Binds a number to a Function1 so that a no-argument click can report that number later. invoke
 * picks one of five static helpers by lambdaId. Ids 0 to 3 are named explicitly, and every other
 * id falls through to invokeNumberCallback. Each helper receives the same callback and number.
 */
package android.component.lode3m.presenter.ui.home.components;

import kotlin.jvm.functions.Function1;

public final class NumberSelectCallback implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final Function1 callback;
    public final int number;

    /**
     * Argument order differs from field order: number comes first, then the id, then the callback.
     */
    public NumberSelectCallback(int number, int lambdaId, Function1 callback) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        int number = this.number;
        Function1 callback = this.callback;
        switch (this.lambdaId) {
            case 0:
                return QuickSelectNumberViewKt$SelectNumbersView$1.notifyNumberSelected(callback, number);
            case 1:
                return QuickSelectNumberViewKt$SelectNumbersView$1.notifyNumberClicked(callback, number);
            case 2:
                return ManualSelectNumberViewKt.notifyNumberPicked(callback, number);
            case 3:
                return ManualSelectNumberViewKt.notifyNumberChosen(callback, number);
            default:
                return QuickSelectNumberViewKt.invokeNumberCallback(callback, number);
        }
    }
}
