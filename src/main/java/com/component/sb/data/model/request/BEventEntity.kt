package com.component.sb.data.model.request

import androidx.annotation.Keep

/**
 * Request entity describing an event.
 * @param eventId The unique identifier of the event.
 * @param oddsStyle The display format for the odds.
 * @param leagueId The unique identifier of the league.
 * @param sportId The unique identifier of the sport.
 * @param sportType The type of sport. Defaults "1_1".
 *
 */
@Keep
data class BEventEntity(
    val eventId: String,
    val oddsStyle: String,
    val leagueId: String,
    val sportId: String,
    val sportType: String = "1_1",
) {
    /**
     * Every field goes into the query, so sportType is sent as "1_1" even when the caller never
     * sets it.
     */
    fun toQuery(): Map<String, Any> = mapOf(
        "eventId" to eventId,
        "oddsStyle" to oddsStyle,
        "leagueId" to leagueId,
        "sportId" to sportId,
        "sportType" to sportType,
    )
}
