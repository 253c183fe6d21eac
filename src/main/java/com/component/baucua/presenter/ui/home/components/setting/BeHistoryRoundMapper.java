/*
 * Casts its single argument to BeHistoryPerRound and returns what mapRound produces for it; an
 * argument of any other type fails with ClassCastException.
 */
package com.component.baucua.presenter.ui.home.components.setting;

import com.component.baucua.data.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class BeHistoryRoundMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BeHistoryPerRound beHistoryPerRound = (BeHistoryPerRound) obj;
        return BeHistoryBottomSheetKt$BeHistoryView$4.mapRound(beHistoryPerRound);
    }
}
