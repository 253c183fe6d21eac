/*
 * Defers one of two no-argument actions until invoke runs, keeping its two inputs in untyped
 * fields whose meaning depends on kind. Kind 0 treats them as a MatchDetailState and a
 * FavoriteManagerViewModel and calls toggleFavorite. Any other kind treats them as a
 * CoroutineScope and a MutableState passed to launchStateUpdate.
 */
package com.component.sb.presenter.ui.match;

import androidx.compose.runtime.MutableState;

import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class StateActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object stateHolder;
    public final Object stateOrViewModel;

    /**
     * kind comes first. obj and obj2 must match the casts of the chosen branch, or invoke throws
     * ClassCastException.
     */
    public StateActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.stateHolder = obj;
        this.stateOrViewModel = obj2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.stateOrViewModel;
        Object holder = this.stateHolder;
        switch (kind) {
            case 0:
                MatchDetailState state = (MatchDetailState) holder;
                FavoriteManagerViewModel favoriteManagerViewModel = (FavoriteManagerViewModel) second;
                return MatchDetailScreenKt$MatchDetailScreen$2.toggleFavorite(state, favoriteManagerViewModel);
            default:
                CoroutineScope composeScope = (CoroutineScope) holder;
                MutableState sheetState = (MutableState) second;
                return MatchDetailScreenKt$MatchDetailScreen$3.launchStateUpdate(composeScope, sheetState);
        }
    }
}
