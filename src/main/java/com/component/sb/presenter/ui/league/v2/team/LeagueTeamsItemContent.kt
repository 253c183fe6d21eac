/*
 * Lays out the team part of a league screen: a header whose settings action opens the top-team
 * settings sheet, then the team list with favourite toggles. Taps are not handled here. Team taps
 * go to the league teams view model by index, and favourite changes go to the favourite manager
 * view model.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.theme.ThemeManager

@Composable
internal fun LeagueTeamsItemContent(
    colorManager: ThemeManager,
    viewModel: LeagueTeamsViewModel,
    favoriteManagerViewModel: FavoriteManagerViewModel,
    showTopTeamSettingBottomSheet: MutableState<Boolean>,
    state: State<LeagueTeamsState>,
    favState: State<EventFavoriteStateState>
) {

    // The lambda is remembered with the view model as its key, so recompositions pass the header
    // the same instance until the view model changes.
    TeamHeader(colorManager, remember(viewModel) {
        { showTopTeamSettingSheet(showTopTeamSettingBottomSheet) }
    })

    // Items and favourite state are read from State here, so this composable recomposes when
    // either one changes.
    TopTeamsView(
        items = state.value.teams,
        12.dp,
        favState = favState.value,
        onTabSelected = remember(viewModel) {
            { index: Int -> sendTeamClicked(viewModel, index) }
        },
        onFavAction = remember(favoriteManagerViewModel) {
            { action: FavoriteManagerAction -> sendFavoriteAction(favoriteManagerViewModel, action) }
        },
        colorManager = colorManager
    )
}

/**
 * Setting the flag to true is what opens the sheet. Nothing in this file sets it back to false.
 */
private fun showTopTeamSettingSheet(state: MutableState<Boolean>) {
    state.value = true
}

private fun sendFavoriteAction(
    model: FavoriteManagerViewModel,
    action: FavoriteManagerAction
) {
    model.trySendAction(action)
}

/**
 * The index is the tapped team's position reported by TopTeamsView, and it is wrapped in a
 * TeamClicked action.
 */
private fun sendTeamClicked(model: LeagueTeamsViewModel, index: Int) {
    model.trySendAction(LeagueTeamsAction.TeamClicked(index))
}
