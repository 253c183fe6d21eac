/*
 * Carries the ids of one favorite event and exposes them as a map under the same key names.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class EventFavoriteEntity(
    val sportId: String,
    val leagueId: String,
    val eventId: String
) {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "sportId" to sportId,
            "leagueId" to leagueId,
            "eventId" to eventId
        )
    }
}
