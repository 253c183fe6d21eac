/*
 * Two-argument callback that receives a FavoriteEvent and a Boolean and forwards them, together
 * with both view models, a callback and a State captured at construction, to one of two
 * home-screen handlers. Index 0 selects onFavoriteMatchToggled; every other index selects
 * onFavoriteLeagueToggled.
 */
package com.component.sb.presenter.ui.home;

import androidx.compose.runtime.State;

import com.component.sb.data.model.favorite.FavoriteEvent;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;

import kotlin.jvm.functions.Function0;

public final class HomeFavoriteToggleAction implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Function0 callback;
    public final FavoriteManagerViewModel favoriteViewModel;
    public final HomeViewModel homeViewModel;
    public final State state;

    public HomeFavoriteToggleAction(FavoriteManagerViewModel favoriteViewModel, HomeViewModel homeViewModel, Function0 callback, State state, int i) {
        this.caseIndex = i;
        this.favoriteViewModel = favoriteViewModel;
        this.homeViewModel = homeViewModel;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The second argument is unboxed with booleanValue, so a null Boolean throws
                // NullPointerException before the handler runs.
                return HomeScreenKt$HomeScreen$2.onFavoriteMatchToggled(this.favoriteViewModel, this.homeViewModel, this.callback, this.state, (FavoriteEvent) obj, ((Boolean) obj2).booleanValue());
            default:
                return HomeScreenKt$HomeScreen$2.onFavoriteLeagueToggled(this.favoriteViewModel, this.homeViewModel, this.callback, this.state, (FavoriteEvent) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
