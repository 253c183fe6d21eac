/*
 * Wraps six no-argument HistoryScreenKt defaults in one Function0 class and returns the result of
 * the one that kind selects. Kinds 0 to 4 call defaultOnBack through defaultOnLoadMore in source
 * order, and any other kind calls defaultOnDismiss.
 */
package com.component.sb.presenter.ui.history;

import kotlin.jvm.functions.Function0;

// Capture-free no-argument lambda; kind selects which body runs.
public final class HistoryDefaultsLambda implements Function0 {
    public final int kind;

    /**
     * Only kind is captured, so the class holds no state that invoke could change.
     */
    public HistoryDefaultsLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = HistoryScreenKt.defaultOnBack();
                break;
            case 1:
                result = HistoryScreenKt.defaultOnFilter();
                break;
            case 2:
                result = HistoryScreenKt.defaultOnSetting();
                break;
            case 3:
                result = HistoryScreenKt.defaultOnRefresh();
                break;
            case 4:
                result = HistoryScreenKt.defaultOnLoadMore();
                break;
            default:
                result = HistoryScreenKt.defaultOnDismiss();
                break;
        }
        return result;
    }
}
