/*
 * Immutable leaderboard screen state; unlike the other fields, userData has no default, so every
 * construction must supply it.
 */
package com.component.sb.presenter.ui.leaderboard

import com.component.sb.data.model.leaderboard.LeaderBoard

data class LeaderBoardScreenState(
    val items: List<LeaderBoard> = emptyList(),
    val userData: LeaderBoard,
    val selectedIndex: Int = 0,
    val isLoading: Boolean = false
)
