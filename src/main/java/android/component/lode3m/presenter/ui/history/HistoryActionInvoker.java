/*
 * Turns one captured object into a no-argument callback, with the kind fixed at construction
 * choosing which call invoke makes.
 */
package android.component.lode3m.presenter.ui.history;

import androidx.compose.foundation.lazy.LazyListState;

// Runs one of several captured no-argument lambdas, chosen by kind.
public final class HistoryActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public HistoryActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 need a HistoryViewModel target and any other kind a LazyListState; a wrong
        // target fails with ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                return HistoryScreenKt.onLoadMoreClicked((HistoryViewModel) this.target);
            case 1:
                return HistoryScreenKt.initData((HistoryViewModel) this.target);
            default:
                return HistoryScreenKt$ListTicketsView$1$1.firstVisibleIndex$lambda$17$lambda$16((LazyListState) this.target);
        }
    }
}
