/*
 * Immutable display data for one ticket, holding identifiers, names, dates, amounts, a rate,
 * number lists and a TicketStatus.
 */
package com.component.ldst.presenter.ui.history.model

/**
 * The two flags, winAmount and both lists have defaults, so callers may omit them; every other
 * field must be given.
 */
data class TicketDisplayItem(
    val isParlay:Boolean = false,
    val isSpecial:Boolean = false,
    val id:String,
    val betId:Long,
    val betTypeId: Int,
    val catName:String,
    val betName: String,
    val roundCode:String,
    val createdDate:String,
    val lotteryDate:Long,
    val winAmount:Long = 0L,
    val beAmount:Double,
    val amountOne:Double,
    val rate:Float,
    val winNumbers:List<String> = emptyList(),
    val bes:List<BeDetail> = emptyList(),
    val status:TicketStatus
)
