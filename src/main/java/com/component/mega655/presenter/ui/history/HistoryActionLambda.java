/*
 * Bridges history screen callbacks to the held HistoryViewModel: kind 0 forwards a
 * HistoryScreenAction, and any other kind runs the dispose cleanup.
 */
package com.component.mega655.presenter.ui.history;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; kind selects which body runs.
public final class HistoryActionLambda implements Function1 {
    /**
     * Set once in the constructor; only 0 has its own branch.
     */
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryActionLambda(HistoryViewModel historyViewModel, int i) {
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the type the kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HistoryBottomSheetKt.forwardActionToModel(this.viewModel, (HistoryScreenAction) obj);
            default:
                return HistoryBottomSheetKt.onDisposeClearViewModel(this.viewModel, (DisposableEffectScope) obj);
        }
    }
}
