/*
 * Turns one captured object into a one-argument callback whose argument and target types depend on
 * the kind.
 */
package android.component.lode3m.presenter.ui.history;

import java.util.List;

// Runs one of several captured one-argument lambdas, chosen by kind.
public final class HistoryCallbackInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public HistoryCallbackInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 needs an Integer argument and a List target, and every other kind a Long and a
        // HistoryViewModel; a null argument fails on unboxing with NullPointerException.
        switch (this.kind) {
            case 0:
                return HistoryScreenKt.ticketKeyAt(((Integer) value).intValue(), (List) this.target);
            default:
                return HistoryScreenKt.selectDate((HistoryViewModel) this.target, ((Long) value).longValue());
        }
    }
}
