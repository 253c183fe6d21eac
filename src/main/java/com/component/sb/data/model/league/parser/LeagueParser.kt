/*
 * Turns JSON text into TopLeague values, from either a single object or an array whose elements
 * are reparsed one at a time.
 */
package com.component.sb.data.model.league.parser

import com.component.sb.data.model.league.TopLeague
import com.component.sb.data.model.league.TopLeagueField

import org.json.JSONArray
import org.json.JSONObject

object LeagueParser {
    /**
     * The text is parsed anew for each field. Absent keys fall back to org.json defaults, so
     * missing numbers become 0, strings become empty and flags become false.
     */
    fun parseTopLeague(text: String) = TopLeague(
        sportId = JSONObject(text).optInt(TopLeagueField.SPORT_ID.key),
        sportType = JSONObject(text).optString(TopLeagueField.LEAGUE_ID.key),
        leagueId = JSONObject(text).optLong(TopLeagueField.LEAGUE_ID.key),
        leagueName = JSONObject(text).optString(TopLeagueField.LEAGUE_NAME.key),
        key3 = JSONObject(text).optBoolean(TopLeagueField.KEY3.key),
        key4 = JSONObject(text).optBoolean(TopLeagueField.KEY4.key),
        leagueLogo = JSONObject(text).optString(TopLeagueField.LEAGUE_LOGO.key),
        numberOfEvent = JSONObject(text).optInt(TopLeagueField.MATCH_COUNT.key),
    )

    fun parseTopLeagues(text: String): List<TopLeague> {
        if (text.isNotEmpty()) {
            val jsonArray = JSONArray(text)
            return List(size = jsonArray.length()) {
                // optString returns each element as its JSON text, which parseTopLeague then
                // parses again.
                parseTopLeague(jsonArray.optString(it))
            }
        } else {
            return emptyList()
        }
    }
}
