/*
 * Converts in both directions between TicketStatus and the string codes "0", "1" and "2".
 */
@file:JvmName("TicketDisplayItemKt")

package com.component.ldst.presenter.ui.history.model

/**
 * All maps to null because it has no code of its own.
 */
fun TicketStatus.getStatus(): String?{
    when (this) {
        TicketStatus.All -> return null
        TicketStatus.Lose -> return "2"
        TicketStatus.Running -> return "0"
        TicketStatus.Win -> return "1"
    }
}

/**
 * Any other string falls back to Running, so getStatusType("5").getStatus() gives "0" rather than
 * "5".
 */
fun getStatusType(status: String): TicketStatus{
    when (status) {
        "2" -> return TicketStatus.Lose
        "0" -> return TicketStatus.Running
        "1" -> return TicketStatus.Win
        else -> return TicketStatus.Running
    }
}
