/*
 * Holds a snapshot of a table's current round; every field except players is nullable, so readers
 * must handle missing values.
 */
package com.component.baccarat.data.model

import com.component.common.data.model.RoundState

data class Round(
    val code: Int?,
    val roundNumber: Long?,
    val roundId: String?,
    val dealerName: String?,
    val lastRoundId: String?,
    val players: Int,
    val timer: Int?,
    val state: RoundState?,
    val tableBets: TableBets?,
    val result: BaccaratRound?
)
