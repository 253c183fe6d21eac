/*
 * Describes one round: its identifiers, state, dealer, timer and player count, plus optional
 * results, jackpot values and bet totals.
 */
package com.component.taixiujp.data.model

import com.component.common.data.model.RoundState

/**
 * The results, jackpot and bet fields default to null, so a Round can be built without them.
 */
data class Round(val code: Int?, val roundNumber: Long, val roundId: String?, val roundState: RoundState?, val results: List<Int>? = null,
                 val jackpot: List<Int>? = null, val jackpotAmounts: JackpotAmounts?=null,val tableBets: TableBets? = null,
                 val tableBetsPlayers: TableBetsPlayers? = null,val dealerName: String?,val players: Int,val timer:Int,
                 val lastRoundId: String?)
