/*
 * Adapts two HistoryBottomSheetKt functions to a one-argument Kotlin function that captures a
 * HistoryViewModel. The same class can send screen actions or build a disposable effect, depending
 * on its type code.
 */
package com.component.mega645.presenter.ui.history;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class HistoryActionHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int type;
    public final HistoryViewModel viewModel;

    public HistoryActionHandler(HistoryViewModel historyViewModel, int i) {
        this.type = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to HistoryScreenAction and calls sendAction. Any other value
        // casts it to DisposableEffectScope and calls createModelDisposable.
        switch (this.type) {
            case 0:
                return HistoryBottomSheetKt.sendAction(this.viewModel, (HistoryScreenAction) obj);
            default:
                return HistoryBottomSheetKt.createModelDisposable(this.viewModel, (DisposableEffectScope) obj);
        }
    }
}
