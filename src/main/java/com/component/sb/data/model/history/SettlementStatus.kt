/*
 * Maps settlement labels to statuses. find matches the label exactly, including case, and returns
 * DRAW, labelled "Void", for any unknown text.
 */
package com.component.sb.data.model.history

enum class SettlementStatus(val value: String) {
    WON("Won"),
    HALF_WON("Half Won"),
    LOST("Lost"),
    HALF_LOST("Half Lost"),
    CASHOUT("Cashout"),
    DRAW("Void");

    companion object {
        fun find(value: String): SettlementStatus {
            return SettlementStatus.entries.firstOrNull { it.value == value } ?: DRAW
        }
    }
}
