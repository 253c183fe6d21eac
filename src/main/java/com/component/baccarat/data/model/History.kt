/*
 * Pairs a past round's id and number with its result, which may be null.
 */
package com.component.baccarat.data.model

data class History(
    val roundId: String,
    val roundNumber: Long,
    val result: BaccaratRound?
)
