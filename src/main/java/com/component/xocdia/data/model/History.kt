/*
 * One past round with its result, possibly null, and multipliers.
 */
package com.component.xocdia.data.model

data class History(
    val roundId: String,
    val roundNumber: Long,
    val result: BeType?,
    val multipliers: List<Multiplier>
)
