/*
 * Holds one round's snapshot: table, dealer, player count, timer, round numbering, a nullable
 * state and nullable table bets, plus its multipliers and results.
 */
package com.component.baucua.data.model

import com.component.common.data.model.RoundState

data class Round(
    val code: Int,
    val roundNumber: Long,
    val roundId: String,
    val tableId: String,
    val dealerName: String,
    val lastRoundId: String,
    val players: Int,
    val timer: Int,
    val state: RoundState?,
    val tableBets: TableBets?,
    val multipliers: List<Multiplier>,
    val results: List<BeType>
)
