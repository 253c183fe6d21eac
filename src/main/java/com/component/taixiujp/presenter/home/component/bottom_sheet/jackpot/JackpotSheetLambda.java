/*
 * Wraps one Compose State behind two single-argument callbacks. Index 0 sets a dismiss title from
 * a Boolean, and any other index passes the state and a LazyListScope to the winner-list builder.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class JackpotSheetLambda implements Function1 {
    public final int caseIndex;
    public final State state;

    public JackpotSheetLambda(State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 needs the state to be a MutableState and obj to be a non-null Boolean; otherwise
        // the cast or the unboxing throws.
        switch (this.caseIndex) {
            case 0:
                return BeHistoryJackpotBottomSheetKt$BeHistoryJackpotBottomSheet$2.setDismissTitle((MutableState) this.state, ((Boolean) obj).booleanValue());
            default:
                return ListWinnerViewKt$ListWinnersView$3.populateWinnerList(this.state, (LazyListScope) obj);
        }
    }
}
