/*
 * Captures two untyped values and, when invoked with no arguments, casts them and passes them to
 * one of three targets. The targets are a navigate-back handler, a copy of a round number to the
 * clipboard, and a round-id callback. Because the casts depend on caseIndex, callers must store
 * the values in the order that case expects.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import android.content.Context;

import androidx.navigation.NavHostController;

import com.component.taixiujp.data.model.BeHistoryJackpotPerRound;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class JackpotContextSupplier implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * For index 0, pass a NavHostController and then a Function1. For index 1, pass a Context and
     * then a round. A pair in the wrong order fails with ClassCastException only when invoke()
     * runs, not here.
     */
    public JackpotContextSupplier(int caseIndex, Object obj, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return HistoryNavigationKt$HistoryNavigation$6$1$2.onNavigateBack((NavHostController) first, (Function1) second);
            case 1:
                return BeHistoryJackpotViewKt.copyRoundNumberToClipboard((Context) first, (BeHistoryJackpotPerRound) second);
            default:
                return BeHistoryJackpotViewKt.invokeRoundIdCallback((Function1) second, (BeHistoryJackpotPerRound) first);
        }
    }

    /**
     * Fixes caseIndex to 2. It stores the round in first and the callback in second, which is the
     * layout the default branch casts back.
     */
    public JackpotContextSupplier(Function1 callback, BeHistoryJackpotPerRound beHistoryJackpotPerRound) {
        this.caseIndex = 2;
        this.second = callback;
        this.first = beHistoryJackpotPerRound;
    }
}
