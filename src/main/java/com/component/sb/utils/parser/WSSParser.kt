/*
 * Turns websocket text messages into typed objects with Gson, deciding from the JSON "t" field
 * whether to decode at all. All three functions read "t", compare it with OddsEventType values,
 * and return null when "t" is missing or unmatched. They are inline with reified T, so the
 * anonymous TypeToken carries the full generic type to Gson.
 */
package com.component.sb.utils.parser

import com.component.sb.data.model.wss.OddsEventType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import timber.log.Timber

object WSSParser {

    /**
     * parseLatestInfo picks one family of messages: true decodes only the ODDS_* types and false
     * decodes only the EVENT_* types. LEAGUE_INS is logged and dropped in both cases.
     */
    inline fun <reified T> parse(data: String, parseLatestInfo: Boolean = true): T? {
        // JSONObject throws on text that is not a JSON object, so malformed input fails here
        // before any type check.
        val json = JSONObject(data)
        if (json.has("t")) {
            val eventType = json.optString("t")
            when (eventType) {
                OddsEventType.EVENT_INS.value,
                OddsEventType.EVENT_RM.value,
                OddsEventType.EVENT_UP.value -> {
                    return if (parseLatestInfo) null else Gson().fromJson<T>(data, object : TypeToken<T>() {}.type)
                }
                OddsEventType.ODDS_INS.value,
                OddsEventType.ODDS_RMV.value,
                OddsEventType.ODDS_UP.value -> {
                    return if (parseLatestInfo) Gson().fromJson<T>(data, object : TypeToken<T>() {}.type) else null
                }
                OddsEventType.LEAGUE_INS.value -> {
                    Timber.i("LEAGUE_INS $data")
                    return null
                }
            }
        }
        return null
    }

    /**
     * Unlike parse, this decodes both the EVENT_* and ODDS_* families into the same T, and every
     * other type gives null.
     */
    inline fun <reified T> parseEvent(data: String): T? {
        val json = JSONObject(data)
        if (json.has("t")) {
            val eventType = json.optString("t")

            when (eventType) {
                OddsEventType.EVENT_INS.value,
                OddsEventType.EVENT_RM.value,
                OddsEventType.EVENT_UP.value -> {
                    return Gson().fromJson<T>(data, object : TypeToken<T>() {}.type)
                }
                OddsEventType.ODDS_INS.value,
                OddsEventType.ODDS_RMV.value,
                OddsEventType.ODDS_UP.value -> {
                    return Gson().fromJson<T>(data, object : TypeToken<T>() {}.type)
                }
            }
        }
        return null
    }

    /**
     * Decodes only when "t" equals eventType.value exactly. For example, an ODDS_UP message passed
     * with ODDS_INS returns null.
     */
    inline fun <reified T> parse(data: String, eventType: OddsEventType): T? {
        val json = JSONObject(data)
        if (json.has("t")) {
            val messageType = json.optString("t")
            if (messageType == eventType.value) {
                return Gson().fromJson<T>(data, object : TypeToken<T>() {}.type)
            }
        }
        return null
    }
}
