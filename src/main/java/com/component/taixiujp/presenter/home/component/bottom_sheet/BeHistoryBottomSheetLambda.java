/*
 * Holds one history round and its index. When invoked with a Composer and an Integer, it passes
 * both captured values plus those two arguments to one of three BeHistoryBottomSheetKt functions.
 * Index 0 picks the summary function, 1 the result function, and any other value the detail
 * function.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet;

import androidx.compose.runtime.Composer;

import com.component.taixiujp.data.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function2;

// Shared lambda class; caseIndex selects which body runs.
public final class BeHistoryBottomSheetLambda implements Function2 {
    public final int caseIndex;
    public final BeHistoryPerRound round;
    public final int roundIndex;

    public BeHistoryBottomSheetLambda(BeHistoryPerRound round, int roundIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.round = round;
        this.roundIndex = roundIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        // The Composer must come first and the Integer second; the Integer is unboxed, so a null
        // second argument throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (caseIndex) {
            case 0:
                return BeHistoryBottomSheetKt.recomposeRoundSummary(round, roundIndex, composer, intValue);
            case 1:
                return BeHistoryBottomSheetKt.recomposeRoundResult(round, roundIndex, composer, intValue);
            default:
                return BeHistoryBottomSheetKt.recomposeRoundDetail(round, roundIndex, composer, intValue);
        }
    }
}
