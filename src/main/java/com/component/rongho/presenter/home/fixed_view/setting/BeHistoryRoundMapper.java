/*
 * Maps one BeHistoryPerRound to whatever BeHistoryBottomSheetKt$BeHistoryView$4.mapRound returns;
 * any other input type throws ClassCastException.
 */
package com.component.rongho.presenter.home.fixed_view.setting;

import com.component.rongho.data.manager.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class BeHistoryRoundMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BeHistoryBottomSheetKt$BeHistoryView$4.mapRound((BeHistoryPerRound) obj);
    }
}
