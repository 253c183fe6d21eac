/*
 * Immutable snapshot of one round: identifiers, dealer, bets, multipliers, player count, timer,
 * state and result.
 */
package com.component.sicbo.data.model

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
  val result: List<Int>?,
)
