/*
 * Converts between status strings and TicketStatus in both directions.
 */
package com.component.lodemd5.presenter.ui.history.model

/**
 * Any string not matched, such as "CANCEL", falls back to Running.
 */
fun getStatusType(status: String): TicketStatus {
    return when (status) {
        "LOSE" -> TicketStatus.Lose
        "WIN" -> TicketStatus.Win
        "RUNNING" -> TicketStatus.Running
        else -> TicketStatus.Running
    }
}

/**
 * All has no string and reaches the else branch, returning null.
 */
fun TicketStatus.getStatus(): String? {
    return when (this) {
        TicketStatus.Running -> "RUNNING"
        TicketStatus.Win -> "WIN"
        TicketStatus.Lose -> "LOSE"
        else -> null
    }
}
