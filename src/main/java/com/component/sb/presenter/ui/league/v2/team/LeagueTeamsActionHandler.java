/*
 * Adapts three team-screen callbacks to Kotlin's one-argument Function1. invoke casts its argument
 * to what the chosen branch expects (Integer, Set or FavoriteManagerAction), forwards it with the
 * target and returns the callee's result.
 */
package com.component.sb.presenter.ui.league.v2.team;

import com.component.sb.presenter.ui.favorite.FavoriteManagerAction;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import app.viewmodel.BaseViewModel;

public final class LeagueTeamsActionHandler implements Function1 {
    public final int index;

    /**
     * Typed as the common base: invoke casts it to LeagueTeamsViewModel for index 0 or 1 and to
     * FavoriteManagerViewModel otherwise, so it must match the index.
     */
    public final BaseViewModel target;

    public LeagueTeamsActionHandler(BaseViewModel target, int index) {
        this.index = index;
        this.target = target;
    }

    // index selects which lambda of the teams screen runs; any other value falls through to the last one
    @Override
    public final Object invoke(Object object) {
        int i = this.index;
        if (i == 0) {
            return LeagueTeamsContentKt$LeagueTeamsContent$6$1$1.sendTeamClicked((LeagueTeamsViewModel) this.target, (Integer) object);
        } else if (i == 1) {
            return LeagueTeamsContentKt.onTeamFilterChanged((LeagueTeamsViewModel) this.target, (Set) object);
        } else {
            return LeagueTeamsContentKt$LeagueTeamsContent$6$1$1.sendFavoriteAction((FavoriteManagerViewModel) this.target, (FavoriteManagerAction) object);
        }
    }
}
