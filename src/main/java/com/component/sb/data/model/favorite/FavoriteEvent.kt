/*
 * Groups the string IDs for a sport, league, event and team; each may be omitted when constructing
 * it.
 */
package com.component.sb.data.model.favorite

data class FavoriteEvent(val sportId: String="", val leagueId: String="",
    val eventId: String="",val teamId: String="")
