/*
 * Builds League values from org.json structures through extension functions on LeagueParser.
 * parseLeagues and parseLeagueWithHotEvent walk an array of league objects and turn each one into
 * a League with parseLeague or parseLeagueHotEvent. Both return the list reordered by
 * sortWithPriority. Each league's matches come from EventParser.parseEventV2.
 */
@file:JvmName("LeagueParserKt")

package com.component.sb.data.model.league.parser

import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.field.HotEventLeagueField
import com.component.sb.data.model.event.field.LeagueNumberField
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.parser.parseEventV2
import com.component.sb.extension.sortWithPriority

import org.json.JSONArray
import org.json.JSONObject

fun LeagueParser.parseLeague(leagueObj: JSONObject): League {
    // A missing or non-array events entry becomes an empty array, which yields a league with no
    // matches.
    val eventsObj = leagueObj.optJSONArray(LeagueNumberField.EVENTS.key) ?: JSONArray()
    return League(
        id = leagueObj.optInt(LeagueNumberField.LEAGUE_ID.key),
        sportId = leagueObj.optInt(LeagueNumberField.SPORT_ID.key),
        name = leagueObj.optString(LeagueNumberField.LEAGUE_NAME.key),
        matches = List(eventsObj.length()) { idx ->
            val match = eventsObj.getJSONObject(idx)
            EventParser.parseEventV2(match)
        },
        type = leagueObj.optString(LeagueNumberField.TYPE.key),
        isOddPartL = leagueObj.optBoolean(LeagueNumberField.IS_PARLAY.key),
        isCashOut = leagueObj.optBoolean(LeagueNumberField.IS_CASH_OUT.key),
        logo = leagueObj.optString(LeagueNumberField.LEAGUE_LOGO.key),
        leagueOrder = leagueObj.optInt(LeagueNumberField.LEAGUE_ORDER.key, 999),
        leaguePriorityOrder = leagueObj.optInt(LeagueNumberField.LEAGUE_PRIORITY_ORDER.key, 999)
    )
}

fun LeagueParser.parseLeagueHotEvent(leagueObj: JSONObject): League {
    // Here the events key holds one object rather than an array, so the league gets exactly one
    // match. That match is parsed from an empty object when the key is missing.
    val eventsObj = leagueObj.optJSONObject(LeagueNumberField.EVENTS.key) ?: JSONObject()
    return League(
        id = leagueObj.optInt(HotEventLeagueField.LEAGUE_ID.key),
        sportId = 1,
        name = leagueObj.optString(HotEventLeagueField.LEAGUE_NAME.key),
        matches = listOf(EventParser.parseEventV2(eventsObj)),
        logo = leagueObj.optString(HotEventLeagueField.LEAGUE_LOGO.key),
        leagueOrder = leagueObj.optInt(HotEventLeagueField.LEAGUE_ORDER.key, 999),
        leaguePriorityOrder = leagueObj.optInt(HotEventLeagueField.LEAGUE_PRIORITY_ORDER.key, 999)
    )
}

fun LeagueParser.parseLeagueWithHotEvent(jsonArray: JSONArray): List<League> {
    val list = List(jsonArray.length()) { idx ->
        val leagueObj = jsonArray.getJSONObject(idx)
        LeagueParser.parseLeagueHotEvent(leagueObj)
    }
    return list.sortWithPriority()
}

fun LeagueParser.parseLeagues(jsonArray: JSONArray): List<League> {
    val list = List(jsonArray.length()) { idx ->
        val leagueObj = jsonArray.getJSONObject(idx)
        LeagueParser.parseLeague(leagueObj)
    }
    return list.sortWithPriority()
}
