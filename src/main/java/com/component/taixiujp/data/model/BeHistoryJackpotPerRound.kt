/*
 * Describes one jackpot round, with its amounts and time kept as strings.
 */
package com.component.taixiujp.data.model


data class BeHistoryJackpotPerRound(
    val roundId: String,
    val roundNumber: String,
    val time: String,
    val totalAmount: String,
    val winResult: Pair<BeType, BeType>,
    val honor: Int
)
