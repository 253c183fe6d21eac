package com.component.ldst.presenter.ui.history;

/**
 * Holds no state, so one instance can be shared; it only calls noopAction.
 */
public final class HistoryContentLambda implements kd.a_2 {
    @Override // kd.a_2
    public final Object invoke() {
        return HistoryScreenKt.noopAction();
    }
}
