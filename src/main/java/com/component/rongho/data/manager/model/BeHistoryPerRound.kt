/*
 * One round's record; amounts are strings and result may be null.
 */
package com.component.rongho.data.manager.model

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe: List<BeItem>,
    val total: String,
    val result: RHRound?,
    val payment: String
)
