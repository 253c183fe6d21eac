/*
 * Live round status, with every field nullable, so a payload may leave any of them unset,
 * including the dealt result.
 */
package com.component.rongho.data.manager.model

import com.component.common.data.model.RoundState

data class Round(
    val code: Int?,
    val roundNumber: Long?,
    val roundId: String?,
    val dealerName: String?,
    val lastRoundId: String?,
    val players: Int?,
    val timer: Int?,
    val state: RoundState?,
    val tableBets: TableBets?,
    val result: RHRound?
)
