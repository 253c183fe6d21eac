/*
 * One-argument function that dispatches on a fixed kind to eight history-screen helpers: row keys
 * for round and jackpot-round lists, two text handlers, and the four navigation transitions. The
 * argument is cast to the type the chosen helper expects, so each caller must pair a kind with the
 * matching value type.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound;
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class HistoryDispatchFunction implements Function1 {
    public final int kind;

    public HistoryDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 6 map one to one; any other value, such as 7 or -1, returns
        // popExitTransition.
        switch (kind) {
            case 0:
                // A value of the wrong type throws ClassCastException at the cast, before the
                // helper runs.
                return BeHistoryBottomSheetKt$BeHistoryView$4.itemKey((BeHistoryPerRound) value);
            case 1:
                return BeHistoryJackpotViewKt$BeHistoryJackpotView$5.roundKey((BeHistoryJackpotPerRound) value);
            case 2:
                return BeHistoryJackpotViewKt.ignoreClickText((String) value);
            case 3:
                return BeHistoryJackpotViewKt.ignoreSelectedText((String) value);
            case 4:
                return HistoryNavigationKt.enterTransition((AnimatedContentTransitionScope) value);
            case 5:
                return HistoryNavigationKt.exitTransition((AnimatedContentTransitionScope) value);
            case 6:
                return HistoryNavigationKt.popEnterTransition((AnimatedContentTransitionScope) value);
            default:
                return HistoryNavigationKt.popExitTransition((AnimatedContentTransitionScope) value);
        }
    }
}
