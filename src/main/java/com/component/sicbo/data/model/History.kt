/*
 * Records one past round: its id, its number and its integer result list.
 */
package com.component.sicbo.data.model

data class History(
    val roundId: String,
    val roundNumber: Long,
    val result: List<Int>
)
