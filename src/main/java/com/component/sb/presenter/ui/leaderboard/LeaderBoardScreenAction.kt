/*
 * Leaderboard screen actions: a user tab switch carrying the tab index, and an internal result
 * carrying data as a string.
 */
package com.component.sb.presenter.ui.leaderboard

sealed class LeaderBoardScreenAction {
    data class OnTabChanged(val index: Int) : LeaderBoardScreenAction()

    sealed class Internal : LeaderBoardScreenAction() {
        data class DataResult(val data: String) : Internal()
    }
}
