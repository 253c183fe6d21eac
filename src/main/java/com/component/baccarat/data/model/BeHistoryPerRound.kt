/*
 * Describes one round's history row: status, time, BeItem list and totals, where result may be
 * null.
 */
package com.component.baccarat.data.model

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe: List<BeItem>,
    val total: String,
    val result: BaccaratRound?,
    val payment: String
)
