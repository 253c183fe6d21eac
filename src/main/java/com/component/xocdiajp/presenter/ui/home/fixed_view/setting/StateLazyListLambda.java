/*
 * One-argument function over a captured State. Kind 0 updates the jackpot sheet's dismiss title
 * from a Boolean, while any other kind builds the winner rows into a LazyListScope.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class StateLazyListLambda implements Function1 {
    public final int kind;
    public final State state;

    public StateLazyListLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // This branch casts state to MutableState, so a writable state must be supplied at
                // construction.
                return BeHistoryJackpotBottomSheetKt$BeHistoryJackpotBottomSheet$2.updateDismissTitle((MutableState) state, (Boolean) obj);
            default:
                return ListWinnerViewKt$ListWinnersView$3.buildWinnerList(state, (LazyListScope) obj);
        }
    }
}
