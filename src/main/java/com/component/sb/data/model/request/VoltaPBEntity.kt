/*
 * Holds nine fields, but toBody sends only four of them.
 */
package com.component.sb.data.model.request

class VoltaPBEntity(
    val currency: String,
    val oddsStyle: String,
    val offerId: String,
    val reqId: String,
    val selectionId: String,
    val selectionName: String,
    val stake: Int,
    val winnings: String,
    val displayOdds: String
) {
    /**
     * winnings.toInt() throws NumberFormatException on non-integer text such as "12.5", whereas
     * stake is already an Int.
     */
    fun toBody(): Map<String, Any> = mapOf(
        "selectionId" to selectionId,
        "stake" to stake,
        "winnings" to winnings.toInt(),
        "displayOdds" to displayOdds,
    )
}
