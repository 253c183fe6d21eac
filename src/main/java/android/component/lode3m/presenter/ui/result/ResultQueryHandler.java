/*
 * Adapts a one-argument callback to six handlers that each also need a shared MutableState and
 * another callback. Variants 0 to 2 receive a String from search or header input. The remaining
 * variants receive a HistoryCardDisplayItem. The state and callback are captured at construction
 * and passed unchanged on every invoke.
 */
package android.component.lode3m.presenter.ui.result;

import androidx.compose.runtime.MutableState;

import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.ui.history.HistoryScreenKt;

import kotlin.jvm.functions.Function1;

public final class ResultQueryHandler implements Function1 {
    // Selects which callback body invoke() runs.
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    /**
     * The parameter order differs from the field order; only the names tie each argument to its
     * field.
     */
    public ResultQueryHandler(int variant, MutableState mutableState, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Every value other than 0 to 4 uses the default handler, so the argument's type must
        // match the branch. A String reaching the history branches throws ClassCastException.
        switch (this.variant) {
            case 0:
                // The String branches pass state first and callback second.
                return ResultScreenKt.header$lambda$23$lambda$22(this.state, this.callback, (String) value);
            case 1:
                return AllResultsScreenKt.header$lambda$8$lambda$7(this.state, this.callback, (String) value);
            case 2:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.headerSearchBar$lambda$16$lambda$15(this.state, this.callback, (String) value);
            case 3:
                // The history branches reverse the order, passing callback before state.
                return HistoryScreenKt.onHistoryItemClick(this.callback, this.state, (HistoryCardDisplayItem) value);
            case 4:
                return HistoryScreenKt.onHistoryItemAction(this.callback, this.state, (HistoryCardDisplayItem) value);
            default:
                return HistoryScreenKt.onJackpotVocherClick$lambda$11$lambda$10(this.callback, this.state, (HistoryCardDisplayItem) value);
        }
    }
}
