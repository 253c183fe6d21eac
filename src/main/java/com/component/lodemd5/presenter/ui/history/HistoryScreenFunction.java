package com.component.lodemd5.presenter.ui.history;

import functions.NodeFactory;

// No-argument lambda used by HistoryScreen.
public final class HistoryScreenFunction implements NodeFactory {
    @Override
    public final Object invoke() {
        return HistoryScreenKt.unitAction();
    }
}
