/*
 * Turns nested outright JSON into a flat list of events. parseOutrightEvents walks an outer array
 * of objects. Each object's key "0" holds league objects, and each league's key "0" holds event
 * entries. Every event entry is passed as text, together with its league object, to
 * parseOutrightEventResponse. That function reads league-level fields from the league's numeric
 * keys and reads the odds and event name from the event text. Each result then has its logo
 * replaced by the outer object's key "3".
 */
@file:JvmName("OutrightEventResponseKt")

package com.component.sb.data.model.outright

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

fun parseOutrightEvents(jsonText: String): List<OutrightEventResponse> {
    val result = mutableListOf<OutrightEventResponse>()


    // Throws JSONException when the text is not a JSON array; nothing here catches it, so the
    // caller receives it.
    val outerArray = JSONArray(jsonText)
    val size = outerArray.length()

    for (i in 0 until size) {
        // Missing or non-object entries become empty objects and add no events.
        val innerObject = outerArray.optJSONObject(i) ?: JSONObject()

        val leaguesArray = innerObject.optJSONArray("0") ?: JSONArray()
        val leagueSize = leaguesArray.length()
        // The outer object's key "3" carries the league logo applied to every event below it
        val leagueLogo = innerObject.optString("3")

        for (j in 0 until leagueSize) {
            val leagueObject = leaguesArray.optJSONObject(j) ?: JSONObject()
            val eventsArray = leagueObject.optJSONArray("0") ?: JSONArray()
            val eventsSize = eventsArray.length()

            for (k in 0 until eventsSize) {
                // An object entry comes back as its JSON text and is parsed again inside
                // parseOutrightEventResponse.
                val eventJson = eventsArray.optString(k)
                // Every event from one league gets the same league object, so fields read from it,
                // such as eventId, repeat across those events; only odds and eventName come from
                // the event text.
                val eventObject = parseOutrightEventResponse(leagueObject, eventJson)
                // Replaces any logo read from the league's key "12"; when "3" is absent, optString
                // gives an empty logo.
                val eventWithLeagueLogo = eventObject.copy(leagueLogo = leagueLogo)
                result.add(eventWithLeagueLogo)
            }
        }
    }

    return result
}


@Throws(JSONException::class)
fun parseOutrightEventResponse(obj: JSONObject, jsonText: String): OutrightEventResponse {
    // Defaults apply when a key is absent; note that sportId starts at 1, not 0.
    var odds: List<OutrightOddsResponse> = emptyList()
    var eventId = 0L
    var eventName = ""
    var isSuspend = false
    var endDate = ""
    var endTime = 0L
    var leagueId = 0L
    var leagueLogo = ""
    var leagueName = ""
    var leagueNameEn = ""
    var leagueOrder = 0
    var leaguePriorityOrder = 0
    var sportId = 1

    val keys = obj.keys()

    while (keys.hasNext()) {
        val key = keys.next()
        // Non-numeric keys are skipped.
        val protoNumber = key.toIntOrNull() ?: continue
        // JSON keys are zero-based, so one is added: key "0" becomes 1 (ODDS_LIST) and key "3"
        // becomes 4 (EVENT_ID); unknown numbers are skipped.
        val field = OutrightEventNumberField.fromNumber(protoNumber + 1) ?: continue
        val fieldKey = field.key
        when (field) {
            OutrightEventNumberField.ODDS_LIST -> {
                // Triggered by the league's key "0", but the odds are parsed from the event text,
                // not from obj.
                val outInner = JSONObject(jsonText)

                val INNER_FIELD = "0"
                val INNER_EVENT_NAME = "1"
                val innerOddsArray = outInner.optJSONArray(INNER_FIELD) ?: JSONArray()
                val innerOddsSize = innerOddsArray.length()

                val parsedOdds = mutableListOf<OutrightOddsResponse>()
                for (infoIndex in 0 until innerOddsSize) {
                    // getJSONObject throws if an element is not an object, unlike the opt calls
                    // around it.
                    val infoObj = innerOddsArray.getJSONObject(infoIndex)
                    val infoJson = infoObj.toString()
                    val infoOdds = parseOutrightOddsResponse(infoJson)
                    parsedOdds.add(infoOdds)
                }
                odds = parsedOdds

                // Parse other info
                eventName = outInner.optString(INNER_EVENT_NAME)
            }

            OutrightEventNumberField.EVENT_ID -> eventId = obj.optLong(fieldKey)
            // Both this branch and ODDS_LIST set eventName, and whichever key the iterator visits
            // last wins.
            OutrightEventNumberField.EVENT_NAME -> eventName = obj.optString(fieldKey)
            OutrightEventNumberField.IS_SUSPENDED -> isSuspend = obj.optBoolean(fieldKey)
            OutrightEventNumberField.END_DATE -> endDate = obj.optString(fieldKey)
            OutrightEventNumberField.END_TIME -> endTime = obj.optLong(fieldKey)
            OutrightEventNumberField.LEAGUE_ID -> leagueId = obj.optLong(fieldKey)
            OutrightEventNumberField.LEAGUE_LOGO -> leagueLogo = obj.optString(fieldKey)
            OutrightEventNumberField.LEAGUE_NAME -> leagueName = obj.optString(fieldKey)
            OutrightEventNumberField.LEAGUE_NAME_EN -> leagueNameEn =
                obj.optString(fieldKey)

            OutrightEventNumberField.LEAGUE_ORDER -> leagueOrder = obj.optInt(fieldKey)
            OutrightEventNumberField.LEAGUE_PRIORITY_ORDER -> leaguePriorityOrder =
                obj.optInt(fieldKey)

            OutrightEventNumberField.SPORT_ID -> sportId = obj.optInt(fieldKey)
        }
    }

    // Logged at info level once per parsed event.
    Timber.i("League leagueId $leagueId leagueName $leagueName")
    return OutrightEventResponse(
        oddList =  odds,
        eventId = eventId,
        eventName = eventName,
        isSuspend = isSuspend,
        endDate = endDate,
        endTime = endTime,
        leagueId = leagueId,
        leagueLogo = leagueLogo,
        leagueName = leagueName,
        leagueNameEn = leagueNameEn,
        leagueOrder = leagueOrder,
        leaguePriorityOrder = leaguePriorityOrder,
        sportId = sportId
    )
}
