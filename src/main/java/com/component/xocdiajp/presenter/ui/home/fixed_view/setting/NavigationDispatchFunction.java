/*
 * Zero-argument function holding two untyped values whose meaning depends on kind. The kinds cover
 * back navigation with a controller and a callback, copying a round or jackpot round using a
 * Context, and passing a jackpot round to a callback.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import android.content.Context;

import androidx.navigation.NavHostController;

import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound;
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NavigationDispatchFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Values are cast only inside invoke, so a mismatched pair fails there with ClassCastException
     * rather than at construction.
     */
    public NavigationDispatchFunction(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HistoryNavigationKt$HistoryNavigation$6$1$2.onNavigateBack((NavHostController) first, (Function1) second);
            case 1:
                return BeHistoryBottomSheetKt.copyRoundToClipboard((Context) first, (BeHistoryPerRound) second);
            case 2:
                return BeHistoryJackpotViewKt.copyRoundNumber((Context) first, (BeHistoryJackpotPerRound) second);
            default:
                // Here first is the round and second is the callback, the reverse of the order
                // used by the other kinds.
                return BeHistoryJackpotViewKt.invokeRoundIdCallback((Function1) second, (BeHistoryJackpotPerRound) first);
        }
    }

    /**
     * Convenience constructor for kind 3 that stores the round in first and the callback in
     * second, as the default branch expects.
     */
    public NavigationDispatchFunction(Function1 callback, BeHistoryJackpotPerRound round) {
        this.kind = 3;
        this.second = callback;
        this.first = round;
    }
}
