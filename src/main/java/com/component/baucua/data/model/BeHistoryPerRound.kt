/*
 * Describes one round: its stakes as text, an optional result list, and multipliers.
 */
package com.component.baucua.data.model

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe : List<BeItem>,
    val total: String,
    val result: List<BeType>?,
    val payment: String,
    val multiplier: List<Multiplier>
)
