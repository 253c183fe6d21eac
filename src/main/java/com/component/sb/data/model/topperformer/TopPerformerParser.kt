/*
 * Turns org.json objects into top performer models: a ranked list, one performer's statistic block
 * with its position, and a history list with a total. The functions keep no state and can be
 * called in any order. Missing fields fall back to org.json defaults (empty strings, false and 0),
 * so partial payloads still yield objects; only parseTopPerformer uses throwing getters.
 */
package com.component.sb.data.model.topperformer

import org.json.JSONArray
import org.json.JSONObject

fun parseTopPerformer(ldbObj: JSONObject): List<TopPerformer> {
    // getJSONArray throws JSONException when the key is absent or not an array, rather than
    // returning an empty list.
    val jsonArray = ldbObj.getJSONArray("2")
    return buildList {
        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws on a non-object element, so one bad entry fails the whole
            // parse; array order is kept in the result.
            val jsonObject = jsonArray.getJSONObject(i)
            add(
                TopPerformer(
                    name = jsonObject.optString(TopPerformerField.NAME.key),
                    ratio = jsonObject.optString(TopPerformerField.RATIO.key),
                    totalTicket = jsonObject.optString(TopPerformerField.TOTAL_TICKET.key),
                    hashId = jsonObject.optString(TopPerformerField.PI_HASH.key),
                    isOnline = jsonObject.optBoolean(TopPerformerField.ONLINE_STATUS.key),
                    position = jsonObject.optInt(TopPerformerField.POSITION.key)
                )
            )
        }
    }
}

/**
 * Position is read from the outer object, not from the info element, and is 0 when absent.
 */
fun parsePerformerStatistic(jsonObj: JSONObject): PerformerInfo {
    // A missing info array becomes an empty one, so the next lookup yields an empty object and
    // every string field comes out empty.
    val informationArray = jsonObj.optJSONArray(PerformerInfoField.INFO.key) ?: JSONArray()
    return run {
        // Only the first info element is read; later ones are ignored.
        val information = informationArray.optJSONObject(0) ?: JSONObject()
        PerformerStatistic(
            name = information.optString(PerformerStatisticField.NAME.key),
            profitRatio = information.optString(PerformerStatisticField.PROFIT_RATIO.key),
            totalTicket = information.optString(PerformerStatisticField.TOTAL_TICKET.key),
            winRatio = information.optString(PerformerStatisticField.WIN_RATIO.key),
            totalWon = information.optString(PerformerStatisticField.TOTAL_WIN.key),
            statistics = buildList {
                // Statistics come from that same first info element and default to an empty list.
                val statisticsArray =
                    information.optJSONArray(PerformerStatisticField.STATISTICS.key)
                        ?: JSONArray()

                for (i in 0 until statisticsArray.length()) {
                    add(statisticsArray.optString(i))
                }
            }
        )
    }.let { statistic ->
        PerformerInfo(
            info = statistic,
            position = jsonObj.optInt(PerformerInfoField.POSITION.key),
        )
    }
}

/**
 * Entries come from the array under key "1" and the total from key "2" of the same outer object,
 * so the total is not the list length: three items with "2": 40 give three items and a total of
 * 40.
 */
fun parsePerformerBHistory(jsonObj: JSONObject): PerformerBHistoryResponse =
    (jsonObj.optJSONArray("1") ?: JSONArray()).run {
        buildList {
            for (i in 0 until length()) {
                // Each entry first builds its odd details from its selection object, falling back
                // to an empty object so those fields are empty strings, then wraps them in the
                // history record appended through add.
                optJSONObject(i).let { item ->
                    (item.optJSONObject(PerformerBHistoryField.SELECTION.key) ?: JSONObject())
                        .let { selection ->
                            PerformerHistoryOdd(
                                rate = selection.optString(PerformerBHistoryOddField.RATE.key),
                                oddValue = selection.optString(PerformerBHistoryOddField.ODD_VAL.key),
                                oddStyle = selection.optString(PerformerBHistoryOddField.ODD_STYLE.key),
                                selectionName = selection.optString(PerformerBHistoryOddField.SELECTION_NAME.key)
                            )
                        }
                        .let { odd ->
                            PerformerBHistory(
                                name = item.optString(PerformerBHistoryField.NAME.key),
                                leagueName = item.optString(PerformerBHistoryField.LEAGUE_NAME.key),
                                homeTeam = item.optString(PerformerBHistoryField.HOME_NAME.key),
                                awayTeam = item.optString(PerformerBHistoryField.AWAY_NAME.key),
                                marketName = item.optString(PerformerBHistoryField.MARKET_NAME.key),
                                bTime = item.optString(PerformerBHistoryField.BET_TIME.key),
                                oddInfo = odd,
                                winState = item.optString(PerformerBHistoryField.STATUS.key),
                                oddDisplay = item.optString(PerformerBHistoryField.ODD_DISPLAY.key),
                                score = item.optString(PerformerBHistoryField.SCORE.key),
                                result = item.optString(PerformerBHistoryField.RESULT.key),
                                isLive = item.optBoolean(PerformerBHistoryField.IS_LIVE.key)
                            )
                        }
                }.run(::add)
            }
        }.let { performerBHistory ->
            PerformerBHistoryResponse(
                items = performerBHistory,
                total = jsonObj.optInt("2")
            )
        }
    }
