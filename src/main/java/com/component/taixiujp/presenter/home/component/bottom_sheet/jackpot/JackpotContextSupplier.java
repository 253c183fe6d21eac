package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import android.content.Context;

import androidx.navigation.NavHostController;

import com.component.taixiujp.data.model.BeHistoryJackpotPerRound;

import kd.a_2;
import kd.c_2;

// Shared lambda class; caseIndex selects which body runs.
public final class JackpotContextSupplier implements a_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * What first and second hold depends on caseIndex. Case 0 takes a NavHostController and a
     * callback, case 1 a Context and a round, and the default case a round in first and a callback
     * in second.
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
                return HistoryNavigationKt$HistoryNavigation$6$1$2.onNavigateBack((NavHostController) first, (c_2) second);
            case 1:
                return BeHistoryJackpotViewKt.copyRoundNumberToClipboard((Context) first, (BeHistoryJackpotPerRound) second);
            default:
                return BeHistoryJackpotViewKt.invokeRoundIdCallback((c_2) second, (BeHistoryJackpotPerRound) first);
        }
    }

    /**
     * Fixes case 2. The callback goes to second and the round to first, the reverse of this
     * constructor's argument order.
     */
    public JackpotContextSupplier(c_2 callback, BeHistoryJackpotPerRound beHistoryJackpotPerRound) {
        this.caseIndex = 2;
        this.second = callback;
        this.first = beHistoryJackpotPerRound;
    }
}
