/*
 * Binds a history label and a one-argument callback into a no-argument action. caseIndex 0
 * forwards both to the chip-click helper, and any other value, negative ones included, forwards
 * them to the chip-remove helper.
 */
package com.component.sb.presenter.ui.search.components;

// Shared no-argument lambda passing a history label to a callback; caseIndex selects which body runs.
public final class HistoryActionThunk implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final String label;

    public HistoryActionThunk(int caseIndex, String label, kotlin.jvm.functions.Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0 : return SearchHistoryItemKt.invokeChipClickCallback(this.label, this.callback);
            default : return SearchHistoryItemKt.invokeChipRemoveCallback(this.label, this.callback);
        }
    }
}
