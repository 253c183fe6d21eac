package com.component.rongho.data.manager.model

/**
 * Cards and gameResult may be null; isPredict is false unless set.
 */
data class RHRound(
    val gameResult: GameResult?,
    val tigerCard: com.component.common.data.model.Card?,
    val dragonCard: com.component.common.data.model.Card?,
    val isPredict: Boolean = false
) {
    /** The two hands under the names the other card tables give them (previews). */
    constructor(
        gameResult: GameResult?,
        playerCard: com.component.common.data.model.Card?,
        bankerCard: com.component.common.data.model.Card?,
    ) : this(gameResult, playerCard, bankerCard, false)
}
