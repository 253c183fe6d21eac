/*
 * Holds the leaderboard's top performers as a list that defaults to empty.
 */
package com.component.sb.data.model.topperformer

data class LeaderBoardResponse(
    val data: List<TopPerformer> = emptyList()
)
