/*
 * Describes one past round by its id and number, its result list and its multipliers.
 */
package com.component.baucua.data.model

data class History(
    val roundId: String,
    val roundNumber: Long,
    val result: List<BeType>,
    val multipliers: List<Multiplier>
)
