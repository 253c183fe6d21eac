/*
 * Holds one baccarat round's outcome, pair result and both hands; multipliers default to empty and
 * isPredict to false.
 */
package com.component.baccarat.data.model

import com.component.common.data.model.Card

data class BaccaratRound(
    val gameResult: GameResult,
    val pairsResult: PairsResult,
    val playerCards: List<Card>,
    val bankerCards: List<Card>,
    val multipliers: List<Int> = emptyList(),
    val isPredict: Boolean = false
)
