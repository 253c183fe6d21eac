/*
 * Adapts a String input to one of two handlers that also receive the captured callback. lambdaId 0
 * calls confirmNumberSheetAction and any other value calls onMinBeChanged.
 */
package android.component.lode3m.presenter.ui.home.placebe;

public final class StringCallback implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final kotlin.jvm.functions.Function1 callback;

    public StringCallback(kotlin.jvm.functions.Function1 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both handlers take the string first and the callback second. A non-String argument fails
        // the cast before any handler runs.
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.lambdaId) {
            case 0:
                return ConfirmNumberBottomSheetKt.confirmNumberSheetAction((String) p1, callback);
            default:
                return ConfirmNumberBottomSheetKt.onMinBeChanged((String) p1, callback);
        }
    }
}
