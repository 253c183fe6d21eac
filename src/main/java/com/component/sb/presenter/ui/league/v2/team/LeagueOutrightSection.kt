/*
 * Shows the league outright widget for the league id held in the teams state, and shows nothing
 * until that id is known.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidget

@Composable
fun LeagueOutrightSection(
    leagueOutrightViewModel: LeagueOutrightViewModel,
    state: State<LeagueTeamsState>,
) {
    // An empty id means no league is set yet, so the widget is skipped instead of loading a blank
    // league.
    if (state.value.leagueId.isNotEmpty()) {
        LeagueOutrightWidget(state.value.leagueId, leagueOutrightViewModel)
    }
}
