/*
 * Records one round's status, items and totals; minislot and result may be null.
 */
package com.component.taixiujp.data.model

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe: List<BeItem>,
    val total: String,
    val minislot: List<Int>?,
    val result: List<Int>?,
    val payment: String
)
