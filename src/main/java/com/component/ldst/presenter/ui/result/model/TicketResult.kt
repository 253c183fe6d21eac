/*
 * Pairs the numbers on one ticket with the prize tier they fall under.
 */
package com.component.ldst.presenter.ui.result.model

data class TicketResult(
    val numbers: List<String>,
    val prizeType: PrizeType
)
