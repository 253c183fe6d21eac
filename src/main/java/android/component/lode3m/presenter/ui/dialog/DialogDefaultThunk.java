/*
 * Calls one of three parameterless QuickSelectNumberDialogKt helpers and returns its result. Only
 * variant is stored, so nothing else flows in. Variant 0 or 1 picks its own helper, and any other
 * value selects the NumbersTableView helper.
 */
package android.component.lode3m.presenter.ui.dialog;

// No-argument lambda; the variant selects which default provider is invoked.
public final class DialogDefaultThunk implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public DialogDefaultThunk(int variant
    ) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return QuickSelectNumberDialogKt.LD3MNumberSelectionDialog$lambda$6$lambda$5();
            case 1:
                return QuickSelectNumberDialogKt.NumbersCardView$lambda$6$lambda$5();
            default:
                return QuickSelectNumberDialogKt.NumbersTableView$lambda$14$lambda$13();
        }
    }
}
