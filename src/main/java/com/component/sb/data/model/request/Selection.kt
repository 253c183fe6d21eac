/*
 * Describes one bet selection and flattens it into a map that keys each field by its own name;
 * PBEntity nests these maps in its selections list.
 */
package com.component.sb.data.model.request

data class Selection(
    val awayScore: String,
    val cls: String,
    val displayOdds: Double,
    val homeScore: String,
    val oddsStyle: String = "ma",
    val selectionId: String,
    val selectionName: String,
    val offerId: String,
    val stake: Int,
    val trueOdds: Int,
    val winnings: String
) {
    /**
     * All eleven fields are always put, and their types are kept, so displayOdds stays a Double
     * and stake and trueOdds stay Int.
     */
    fun toMap(): Map<String, Any> = buildMap {
        put("awayScore", awayScore)
        put("cls", cls)
        put("displayOdds", displayOdds)
        put("homeScore", homeScore)
        put("oddsStyle", oddsStyle)
        put("selectionId", selectionId)
        put("selectionName", selectionName)
        put("offerId", offerId)
        put("stake", stake)
        put("trueOdds", trueOdds)
        put("winnings", winnings)
    }
}
