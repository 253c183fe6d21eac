/*
 * Puts a league id and a list of team ids into a two-key map, with the list kept as a list value.
 */
package com.component.sb.data.model.request

data class TopTeamEntity(val leagueId: String, val teamIds: List<String>) {
    fun toMap(): Map<String, Any> = mapOf("leagueId" to leagueId, "teamIds" to teamIds)
    override fun toString(): String {
        return "TopTeamEntity(leagueId=$leagueId, teamIds=$teamIds)"
    }
}
