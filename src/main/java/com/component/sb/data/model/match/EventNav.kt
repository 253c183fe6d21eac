/*
 * Serializable reference to an event through its sport, league and event IDs.
 */
package com.component.sb.data.model.match

import kotlinx.serialization.Serializable

@Serializable
data class EventNav(
    val sportId: String,
    val leagueId: String,
    val eventId: String,
)
