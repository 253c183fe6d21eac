/*
 * Maps each BeHistoryPerRound to the key returned by createRoundKey. Passing any other argument
 * type throws ClassCastException at the cast.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet;

import com.component.taixiujp.data.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class BeHistoryViewLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BeHistoryBottomSheetKt$BeHistoryView$4.createRoundKey((BeHistoryPerRound) obj);
    }
}
