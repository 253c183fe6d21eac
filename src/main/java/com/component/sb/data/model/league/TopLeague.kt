/*
 * A top league entry whose two flags default to false and numberOfEvent to 0.
 */
package com.component.sb.data.model.league

data class TopLeague(
    val sportId: Int,
    val sportType: String,
    val leagueId: Long,
    val leagueName: String,
    val key3: Boolean = false,
    val key4: Boolean = false,
    val leagueLogo: String,
    val numberOfEvent: Int = 0,
)
