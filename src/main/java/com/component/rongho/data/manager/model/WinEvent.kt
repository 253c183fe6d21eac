/*
 * Pairs a round's dealt result with optional per-area winnings.
 */
package com.component.rongho.data.manager.model

data class WinEvent(
    val results: RHRound,
    val win: TableBets?
)
