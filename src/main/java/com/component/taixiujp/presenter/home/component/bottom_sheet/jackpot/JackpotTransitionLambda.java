/*
 * Holds only a case index and exposes seven single-argument functions through one class. They are
 * a key for a jackpot round, two String handlers, and the four enter and exit transitions for the
 * jackpot history navigation. Nothing else is captured, so one instance per index can serve every
 * call site.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.taixiujp.data.model.BeHistoryJackpotPerRound;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class JackpotTransitionLambda implements Function1 {
    public final int caseIndex;

    public JackpotTransitionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must match the branch: a BeHistoryJackpotPerRound for 0, a String for 1 and 2, and
        // an AnimatedContentTransitionScope for 3 and above. Any index above 6 also runs
        // endExitTransition.
        switch (this.caseIndex) {
            case 0:
                return BeHistoryJackpotViewKt$BeHistoryJackpotView$5.roundUuidKey((BeHistoryJackpotPerRound) obj);
            case 1:
                return BeHistoryJackpotViewKt.acceptHonorText((String) obj);
            case 2:
                return BeHistoryJackpotViewKt.acceptRoundText((String) obj);
            case 3:
                return HistoryNavigationKt.startEnterTransition((AnimatedContentTransitionScope) obj);
            case 4:
                return HistoryNavigationKt.startExitTransition((AnimatedContentTransitionScope) obj);
            case 5:
                return HistoryNavigationKt.endEnterTransition((AnimatedContentTransitionScope) obj);
            default:
                return HistoryNavigationKt.endExitTransition((AnimatedContentTransitionScope) obj);
        }
    }
}
