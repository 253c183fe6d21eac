/*
 * One past round: its id, number and a nullable result.
 */
package com.component.rongho.data.manager.model

data class History(
    val roundId: String,
    val roundNumber: Long,
    val result: RHRound?
)
