/*
 * Turns search payloads from JSON into SearchLeague and SearchEvent values, and turns a League's
 * first match into a SearchEvent. parseSearchData reads a combined object that holds both lists,
 * while the String overloads read a bare array of one kind and fill the missing fields with fixed
 * values.
 */
package com.component.sb.network.model.search

import com.component.sb.data.model.event.League
import extensions.orZero
import com.component.sb.data.model.event.Match
import com.component.sb.presenter.widget.top.model.LeagueEnum
import org.json.JSONArray
import org.json.JSONObject

fun parseSearchData(searchObj: JSONObject): SearchResponse {
    // Leagues sit under key "0" and events under "1", and getJSONArray throws JSONException if
    // either is absent.
    val leagueArray: JSONArray = searchObj.getJSONArray("0")
    val eventArray: JSONArray = searchObj.getJSONArray("1")
    return SearchResponse(
        List(leagueArray.length()) {
            parseSearchLeague(leagueArray.optJSONObject(it))
        },
        List(eventArray.length()) {
            parseSearchEvent(eventArray.optJSONObject(it))
        }
    )
}

/**
 * The opt getters yield 0, false or the empty string for a missing key instead of throwing.
 */
private fun parseSearchEvent(obj: JSONObject): SearchEvent {
    return SearchEvent(
        eventId = obj.optLong(SearchEventField.EVENT_ID.key),
        name = obj.optString(SearchEventField.EVENT_NAME.key),
        date = obj.optString(SearchEventField.DATE.key),
        sportId = obj.optInt(SearchEventField.SPORT_ID.key),
        leagueId = obj.optInt(SearchEventField.LEAGUE_ID.key),
        live = obj.optBoolean(SearchEventField.LIVE.key),
        eventType = obj.optInt(SearchEventField.EVENT_TYPE.key),
        leagueName = obj.optString(SearchEventField.LEAGUE_NAME.key),
    )
}

private fun parseSearchLeague(obj: JSONObject): SearchLeague {
    val leagueId = obj.optLong(SearchLeagueField.LEAGUE_ID.key)
    return SearchLeague(
        leagueId = leagueId,
        leagueName = obj.optString(SearchLeagueField.LEAGUE_NAME.key),
        sportId = obj.optInt(SearchLeagueField.SPORT_ID.key),
        type = obj.optInt(SearchLeagueField.SPORT_TYPE.key),
        logo = LeagueEnum.find(leagueId).logoPath,
    )
}

/**
 * The keys here differ from SearchEventField, live is always false, leagueName is empty and
 * eventType is left at 0.
 */
fun parseSearchEvent(json: String): List<SearchEvent> {
    val jsonArray = JSONArray(json)
    val response = mutableListOf<SearchEvent>()

    for (i in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(i)

        val searchEvent = SearchEvent(
            eventId = jsonObject.optLong("event_id"),
            name = jsonObject.optString("name"),
            date = jsonObject.optString("start_date"),
            sportId = jsonObject.optInt("sport_id"),
            leagueId = jsonObject.optInt("league_id"),
            live = false,
            leagueName = ""
        )

        response.add(searchEvent)
    }
    return response
}

fun parseSearchLeague(json: String): List<SearchLeague> {
    val jsonArray = JSONArray(json)
    val response = mutableListOf<SearchLeague>()

    for (i in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(i)

        // Only id and name are read, so sportId is fixed at 1, type at 0 and the logo at
        // LeagueEnum.DEFAULT.
        val searchLeague = SearchLeague(
            leagueId = jsonObject.optLong("id"),
            leagueName = jsonObject.optString("name"),
            sportId = 1,
            type = 0,
            logo = LeagueEnum.DEFAULT.logoPath
        )

        response.add(searchLeague)
    }
    return response
}

fun League.toSearchEvent(): SearchEvent {
    // first() throws on an empty match list, and the cast fails if the element is not a Match.
    val newMatch = matches.first() as Match
    // name joins the trimmed team names, so " Home " and "Away" give "Home vs Away", while
    // homeName and awayName keep the raw text; null statistic scores fall back through orZero.
    return SearchEvent(
        eventId = newMatch.matchId.toLong(),
        name = newMatch.home.trim() + " vs " + newMatch.away.trim(),
        homeName = newMatch.home,
        awayName = newMatch.away,
        date = newMatch.date,
        sportId = 1,
        leagueId = id,
        live = newMatch.live,
        leagueName = name,
        eventType = 1,
        homeLogo = newMatch.homeLogo.orEmpty(),
        awayLogo = newMatch.awayLogo.orEmpty(),
        hs = newMatch.statistic?.homeScore.orZero(),
        `as` = newMatch.statistic?.awayScore.orZero(),
    )
}
