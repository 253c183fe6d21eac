/*
 * Reads Team values from JSON through TeamNumberFieldEnum keys, and parseTeams applies parseTeam
 * to each array element in order.
 */
@file:JvmName("TeamKt")

package com.component.sb.data.model.league

import com.component.sb.data.model.league.field.TeamNumberFieldEnum
import org.json.JSONArray
import org.json.JSONObject

fun parseTeam(json: JSONObject): Team {
    // The opt getters do not throw on missing keys: numbers default to 0 and strings to empty.
    val id: Int = json.optInt(TeamNumberFieldEnum.SPORT_ID.key)
    val teamId: Long = json.optLong(TeamNumberFieldEnum.TEAM_ID.key)
    val name = json.optString(TeamNumberFieldEnum.TEAM_NAME.key)
    val logo = json.optString(TeamNumberFieldEnum.TEAM_LOGO.key)

    return Team(
        id = id,
        teamId = teamId,
        name = name,
        logoUrl = logo
    )
}

fun parseTeams(jsonArray: JSONArray): List<Team> {
    // An empty array gives an empty list.
    return (0 until jsonArray.length()).map { index ->
        jsonArray.optJSONObject(index)
    }.map { json ->
        parseTeam(json)
    }
}
