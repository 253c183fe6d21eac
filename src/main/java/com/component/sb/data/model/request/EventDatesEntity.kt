/*
 * Builds the event-dates query map: sport, day count and timezone offset are sent as strings,
 * while league and sport type are added only when set.
 */
package com.component.sb.data.model.request

data class EventDatesEntity(
    val sportId: Int = 1,
    val leagueId: String = "",
    val sportTypeId: Int? = null,
    val days: Int = 30,
    val tzOffset: Int = -420
) {
    fun toQuery(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "sportId" to sportId.toString(),
            "days" to days.toString(),
            "tzOffset" to tzOffset.toString(),
        ).apply {
            if (leagueId.isNotEmpty()) {
                put("leagueId", leagueId)
            }
            // sportTypeId goes in as an Int, not a string.
            sportTypeId?.let {
                put("sportTypeId", it)
            }
        }
    }
}
