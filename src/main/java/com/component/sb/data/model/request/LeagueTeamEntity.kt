/*
 * Wraps a league id as a one-entry map of string query values.
 */
package com.component.sb.data.model.request

data class LeagueTeamEntity(val leagueId: String){

    fun toQuery(): Map<String,String>  = mapOf(
        "leagueId" to leagueId,
    )

}
