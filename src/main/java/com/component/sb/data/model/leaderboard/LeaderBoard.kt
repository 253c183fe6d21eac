/*
 * One leaderboard row: name, score as text, hash id, online flag, rank.
 */
package com.component.sb.data.model.leaderboard

data class LeaderBoard(
    val name: String,
    val totalScore: String,
    val hashId: String,
    val isOnline: Boolean,
    val position: Int,
)
