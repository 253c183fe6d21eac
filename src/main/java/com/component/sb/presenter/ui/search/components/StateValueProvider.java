/*
 * Binds one MutableState to a no-argument action. caseIndex 0 passes it to the helper that clears
 * the history preview, and any other value passes it to the helper that sets search focus to true.
 */
package com.component.sb.presenter.ui.search.components;

import androidx.compose.runtime.MutableState;

// Shared no-argument lambda over a state holder; caseIndex selects which body runs.
public final class StateValueProvider implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int caseIndex;

    public StateValueProvider(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0 : return SearchHistoryItemKt.clearPreviewHistory(this.state);
            default: return SearchViewV2Kt.setSearchFocusedTrue(this.state);
        }
    }
}
