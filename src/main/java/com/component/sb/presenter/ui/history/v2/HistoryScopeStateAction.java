/*
 * Zero-argument callback holding a coroutine scope, a mutable state and a case index; invoke hands
 * the scope and state to one of eight helpers spread across the history, home, top-order and
 * profile screens. The index alone decides which helper runs, so one captured scope and state pair
 * can serve several screens depending on how the instance was built.
 */
package com.component.sb.presenter.ui.history.v2;

import androidx.compose.runtime.MutableState;

import com.component.sb.presenter.ui.home.HomeScreenKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.profile.ProfileScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class HistoryScopeStateAction implements Function0 {
    /**
     * Values 0 to 6 select named helpers; any other value, including a negative one, reaches
     * ProfileScreenKt.dismissOddSettingSheet.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final MutableState state;

    public HistoryScopeStateAction(CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HistoryScreenV2Kt.hideSettingSheetOnDismiss(this.scope, this.state);
            case 1:
                return HistoryScreenV2Kt.hideSettingSheetOnConfirm(this.scope, this.state);
            case 2:
                // Cases 3 and 4 call two different favorite-league helpers, so swapping those
                // indices changes which one runs.
                return HomeScreenKt.dismissBeSheet(this.scope, this.state);
            case 3:
                return HomeScreenKt.dismissFavoriteLeagueSheetInScope(this.scope, this.state);
            case 4:
                return HomeScreenKt.dismissFavoriteLeagueSheet(this.scope, this.state);
            case 5:
                return HomeScreenKt.dismissOddSettingSheet(this.scope, this.state);
            case 6:
                return TopOrderPageContentKt.toggleExpandedState(this.scope, this.state);
            default:
                return ProfileScreenKt.dismissOddSettingSheet(this.scope, this.state);
        }
    }
}
