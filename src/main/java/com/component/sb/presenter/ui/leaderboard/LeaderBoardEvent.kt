/*
 * Two argument-free navigation events the leaderboard screen can emit, each a singleton.
 */
package com.component.sb.presenter.ui.leaderboard

sealed class LeaderBoardEvent {
    data object NavigateToLeagueDetail : LeaderBoardEvent()
    data object NavigateToMatchDetail : LeaderBoardEvent()

}
