/*
 * One-argument callback whose stored target and incoming argument are cast according to the case
 * index, then handed to a history-page handler. The target is treated as a HistoryViewModel for
 * indices 0 to 3 and as a MutableState for any other index, so whoever constructs it must pair
 * each index with the matching target type.
 */
package com.component.sb.presenter.ui.history.v2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.ui.history.HistoryViewModel;

import kotlin.jvm.functions.Function1;

public final class HistoryModelArgAction implements Function1 {
    public final int caseIndex;
    public final Object target;

    public HistoryModelArgAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts run on invoke, not at construction: a wrong target or argument type shows up
        // as a ClassCastException only when the callback fires.
        switch (this.caseIndex) {
            case 0:
                return HistoryPageContentKt$HistoryPageContent$5.onTabChanged((HistoryViewModel) this.target, (Integer) obj);
            case 1:
                return HistoryPageContentKt.onSelectBeMore((HistoryViewModel) this.target, (HistoryCardDisplayItem) obj);
            case 2:
                return HistoryPageContentKt.onShareBe((HistoryViewModel) this.target, (HistoryCardDisplayItem) obj);
            case 3:
                return HistoryPageContentKt.onLifecycleEvent((HistoryViewModel) this.target, (Lifecycle.Event) obj);
            default:
                return HistoryPageContentKt.setSelectedItem((MutableState) this.target, (HistoryCardDisplayItem) obj);
        }
    }
}
