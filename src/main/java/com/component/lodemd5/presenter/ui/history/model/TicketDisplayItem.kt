/*
 * Flat display record for one history ticket, combining identifiers, names, dates, amounts, drawn
 * numbers, bes entries and a TicketStatus that sets its label and colours.
 */
package com.component.lodemd5.presenter.ui.history.model

data class TicketDisplayItem(
    val isParlay: Boolean = false,
    val isSpecial: Boolean = false,
    val id: String,
    val betId: Long,
    val betTypeId: Int,
    val catName: String,
    val betName: String,
    val roundCode: String,
    val createdDate: Long,
    val lotteryDate: Long,
    val winAmount: Long = 0,
    val beAmount: Double,
    val rate: Double,
    val winNumbers: List<String> = emptyList(),
    val bes: List<BeDetail> = emptyList(),
    val status: TicketStatus
)
