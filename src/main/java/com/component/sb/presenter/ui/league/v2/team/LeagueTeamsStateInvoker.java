package com.component.sb.presenter.ui.league.v2.team;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * One MutableState is handed to whichever branch runs, so opening and dismissing act on the same
 * sheet state.
 */
public final class LeagueTeamsStateInvoker implements Function0 {
    public final int index;

    public final MutableState state;

    public LeagueTeamsStateInvoker(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    // index selects which lambda of the teams screen runs; any other value falls through to the last one
    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return LeagueTeamsContentKt$LeagueTeamsContent$6$1$1.showTopTeamSettingSheet(this.state);
        } else {
            return LeagueTeamsContentKt.dismissTeamSettings(this.state);
        }
    }
}
