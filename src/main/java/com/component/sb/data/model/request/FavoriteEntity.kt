package com.component.sb.data.model.request

import extensions.toIntOrZero


data class FavoriteEntity(
    val eventId: Int = 0,
    val sportId: Int = 0,
    val leagueId: String = "",
    val teamId: Int = 0,
    val days: Int = 30,
    val tzOffset: Int = -420, // 時區
) {
    /**
     * Only ids above zero are sent; days and tzOffset are never sent. leagueId keeps its string
     * form when toIntOrZero gives a positive number.
     */
    fun toIdsQuery(): Map<String, Any> {
        var map = emptyMap<String, Any>()

        if (sportId > 0)
            map = map + ("sportId" to sportId.toString())

        if (eventId > 0)
            map = map + ("eventId" to eventId.toString())

        if (leagueId.toIntOrZero() > 0)
            map = map + ("leagueId" to leagueId)

        if (teamId > 0)
            map = map + ("teamId" to teamId.toString())

        return map
    }
}
