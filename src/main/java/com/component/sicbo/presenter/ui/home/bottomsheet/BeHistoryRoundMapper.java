package com.component.sicbo.presenter.ui.home.bottomsheet;

import com.component.sicbo.data.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

/** Passes a {@link BeHistoryPerRound} history item on to the BeHistoryView lambda body. */
public final class BeHistoryRoundMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a BeHistoryPerRound is passed
        // in.
        BeHistoryPerRound keyedRound = (BeHistoryPerRound) obj;
        return BeHistoryBottomSheetKt$BeHistoryView$4.roundKey(keyedRound);
    }
}
