/*
 * Holds one event-detail request and maps a MatchDetailNav into it. toMap returns a mutable map
 * and toQuery a read-only one, but both carry only agentId, token and language, under the key lng.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep
import com.component.sb.presenter.ui.match.model.MatchDetailNav

@Keep
data class EventDetailEntity(
    val eventId: String,
    val leagueId: String,
    val sportId: String,
    val oddsStyle: String,
    val agentId: String,
    val token: String = "",
    val language: String = "vi",
    val name: String? = null
) {
    fun toMap(): Map<String, Any> {
        return mutableMapOf(
            "agentId" to agentId,
            "token" to token,
            "lng" to language,
        )
    }

    fun toQuery(): Map<String, Any> {
        return mapOf(
            "agentId" to agentId,
            "token" to token,
            "lng" to language,
        )
    }
}

/**
 * language and name keep their defaults, so an entity built here always asks for "vi".
 */
fun MatchDetailNav.toEntity(token: String): EventDetailEntity {
    return EventDetailEntity(
        eventId = eventId,
        leagueId = leagueId,
        sportId = sportId,
        agentId = agentId,
        oddsStyle = oddsStyle,
        token = token,
    )
}
