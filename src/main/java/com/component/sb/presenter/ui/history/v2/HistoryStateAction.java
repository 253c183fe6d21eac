/*
 * Zero-argument callback that passes a captured MutableState to one of two history helpers: index
 * 0 calls clearSelectedItem, and any other index calls openSettingSheet.
 */
package com.component.sb.presenter.ui.history.v2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HistoryStateAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public HistoryStateAction(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HistoryPageContentKt.clearSelectedItem(this.state);
            default:
                return HistoryScreenV2Kt.openSettingSheet(this.state);
        }
    }
}
