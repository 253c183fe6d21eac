/*
 * Carries one round's data: identifiers, dealer, table bets, jackpot amounts, multipliers, player
 * count, timer, state and result, where tableBets, jackpotAmounts, state and result may be null.
 */
package com.component.xocdiajp.data.model

import com.component.common.data.model.RoundState

data class Round(
    val code: Int,
    val roundNumber: Long,
    val roundId: String,
    val dealerName: String,
    val lastRoundId: String,
    val tableBets: TableBets?,
    val jackpotAmounts: JackpotAmounts?,
    val jackpot: List<String>,
    val multipliers: List<Multiplier>,
    val players: Int,
    val timer: Int,
    val state: RoundState?,
    val result: BeType?
)
