/*
 * Casts its single argument to BeHistoryPerRound, passes it to the static writeVarint helper and
 * returns that helper's result unchanged.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class BeHistoryPerRoundMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return BeHistoryBottomSheetKt$BeHistoryView$4.writeVarint((BeHistoryPerRound) it);
    }
}
