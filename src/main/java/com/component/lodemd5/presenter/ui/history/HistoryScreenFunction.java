/*
 * A stateless no-argument callback that returns whatever HistoryScreenKt.unitAction returns.
 */
package com.component.lodemd5.presenter.ui.history;

import kotlin.jvm.functions.Function0;

// No-argument lambda used by HistoryScreen.
public final class HistoryScreenFunction implements Function0 {
    @Override
    public final Object invoke() {
        return HistoryScreenKt.unitAction();
    }
}
