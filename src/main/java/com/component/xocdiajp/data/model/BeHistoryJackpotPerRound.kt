package com.component.xocdiajp.data.model

/**
 * One jackpot round row. It keeps time and totalAmount as strings and the winning result as a
 * BeType.
 */
data class BeHistoryJackpotPerRound(
    val roundId: String,
    val roundNumber: String,
    val time: String,
    val totalAmount: String,
    val winResult: BeType,
    val isGrandWin: Boolean,
    val honor: Int
)
