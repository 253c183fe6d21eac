/*
 * Turns a history setting view model and one captured object into a no-argument action. Each
 * constructor fixes variant: the State constructor sets 0 and the Function0 constructor sets 1.
 * invoke casts captured back to the type that variant implies before it delegates.
 */
package com.component.sb.presenter.ui.history.components.filter;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class HistorySettingPageAction implements Function0 {
    // Selects which action invoke() runs; also decides what captured holds.
    public final int variant;
    /**
     * Typed Object because it holds a State for variant 0 and a Function0 for variant 1; because
     * each constructor fixes variant, the cast in invoke matches the stored type.
     */
    public final Object captured;
    public final HistorySettingViewModel viewModel;

    public HistorySettingPageAction(HistorySettingViewModel viewModel, State state) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.captured = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HistorySettingPageContentKt$HistorySettingPageContent$2$1$1$4.invoke$lambda$0(this.viewModel, (State) this.captured);
            default:
                return HistorySettingPageContentKt.confirmAndDismiss$lambda$0((Function0) this.captured, this.viewModel);
        }
    }

    public HistorySettingPageAction(Function0 callback, HistorySettingViewModel viewModel) {
        this.variant = 1;
        this.captured = callback;
        this.viewModel = viewModel;
    }
}
