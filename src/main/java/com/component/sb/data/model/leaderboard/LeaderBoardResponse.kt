/*
 * Wraps a list of leaderboard rows, which defaults to an empty list.
 */
package com.component.sb.data.model.leaderboard

data class LeaderBoardResponse(val data: List<LeaderBoard> = emptyList())
