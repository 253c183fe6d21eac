/*
 * Describes one round: its ids, dealer, bets, multipliers, player count and timer, with a state
 * and result that may be null.
 */
package com.component.xocdia.data.model

import com.component.common.data.model.RoundState

data class Round(
    val code: Int,
    val roundNumber: Long,
    val roundId: String,
    val dealerName: String,
    val lastRoundId: String,
    val tableBets: TableBets?,
    val multipliers: List<Multiplier>,
    val players: Int,
    val timer: Int,
    val state: RoundState?,
    val result: BeType?
)
