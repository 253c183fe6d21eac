package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound;

import functions.ValueCallback;

public final class BeHistoryPerRoundMapper implements ValueCallback {
    @Override // functions.ValueCallback
    public final Object invoke(Object it) {
        // The argument must be a BeHistoryPerRound; any other non-null type throws
        // ClassCastException.
        return BeHistoryBottomSheetKt$BeHistoryView$4.writeVarint((BeHistoryPerRound) it);
    }
}
