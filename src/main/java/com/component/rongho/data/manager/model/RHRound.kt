package com.component.rongho.data.manager.model

/**
 * Cards and gameResult may be null; isPredict is false unless set.
 */
data class RHRound(
    val gameResult: GameResult?,
    val tigerCard: com.component.common.data.model.Card?,
    val dragonCard: com.component.common.data.model.Card?,
    val isPredict: Boolean = false
)
