/*
 * A no-argument function that only returns whatever HistoryScreenKt.noopAction returns.
 */
package com.component.ldst.presenter.ui.history;

public final class HistoryContentLambda implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return HistoryScreenKt.noopAction();
    }
}
