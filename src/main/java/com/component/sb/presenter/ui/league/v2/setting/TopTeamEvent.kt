/*
 * One-off navigation events for the top-team screen. Neither event carries any data.
 */
package com.component.sb.presenter.ui.league.v2.setting

sealed class TopTeamEvent {
    data object NavigateToLeagueDetail : TopTeamEvent()

    data object NavigateToMatchDetail : TopTeamEvent()
}
