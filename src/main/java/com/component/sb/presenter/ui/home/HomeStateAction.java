/*
 * Zero-argument callback that passes a captured MutableState to one of five home-screen helpers
 * chosen by index. Indices 0 to 2 call the open helpers for the play-mode, date-filter and
 * favorite-league sheets, 3 calls dismissPlayModeSheet, and any other index calls
 * dismissFilterDateSheet.
 */
package com.component.sb.presenter.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HomeStateAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public HomeStateAction(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HomeScreenKt$HomeScreen$2.openPlayModeSheet(this.state);
            case 1:
                return HomeScreenKt$HomeScreen$2.openFilterDateSheet(this.state);
            case 2:
                return HomeScreenKt$HomeScreen$2.openFavoriteLeagueSheet(this.state);
            case 3:
                return HomeScreenKt.dismissPlayModeSheet(this.state);
            default:
                return HomeScreenKt.dismissFilterDateSheet(this.state);
        }
    }
}
