/*
 * Pairs a list of numbers, kept as strings, with the prize they belong to.
 */
package com.component.lodemd5.presenter.ui.result.model

data class TicketResult(
    val numbers: List<String>,
    val prizeType: PrizeType
)
