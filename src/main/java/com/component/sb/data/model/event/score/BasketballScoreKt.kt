/*
 * Builds a BasketballScore from a JSON object whose keys are numeric field codes in string form.
 * parseBasketballScore walks every key, skips keys that aren't integers, and matches the rest
 * against BBScoreField types. The live-scores array is handed to parseLiveScores, which turns each
 * entry into a home/away LiveScore pair.
 */
@file:JvmName("BasketballScoreKt")

package com.component.sb.data.model.event.score

import org.json.JSONArray
import org.json.JSONObject

fun parseBasketballScore(obj: JSONObject) : BasketballScore {

    val keys = obj.keys()

    var liveScores : List<LiveScore> = emptyList()
    var homeScoreFT = "0"
    var awayScoreFT = "0"
    // When their keys are absent, the overtime fields fall back to "-" here, not to the data
    // class's empty default.
    var homeScoreOT = "-"
    var awayScoreOT = "-"

    while (keys.hasNext()) {
        val key = keys.next()
        val field = key.toIntOrNull()
        if (field != null) {
            when (field) {
                BBScoreField.LIVE_SCORES.type -> {
                    // A missing or non-array value becomes an empty array, which gives an empty
                    // list.
                    liveScores = parseLiveScores(obj.optJSONArray(key) ?: JSONArray())
                }

                BBScoreField.HOME_SCORE_FT.type -> {
                    homeScoreFT = obj.optString(key)
                }

                BBScoreField.AWAY_SCORE_FT.type -> {
                    awayScoreFT = obj.optString(key)
                }

                BBScoreField.HOME_SCORE_OT.type -> {
                    homeScoreOT = obj.optString(key)
                }

                BBScoreField.AWAY_SCORE_OT.type -> {
                    awayScoreOT = obj.optString(key)
                }

                else -> {}
            }
        }
    }

    return BasketballScore(liveScores, homeScoreFT, awayScoreFT, homeScoreOT, awayScoreOT)
}

private fun parseLiveScores(array: JSONArray): List<LiveScore> {
    val result = mutableListOf<LiveScore>()

    val size = array.length()

    for (i in 0..< size) {
        val r = array.optJSONObject(i)?.let {
            // An entry needs both key "0" (home) and key "1" (away). A non-object or incomplete
            // entry adds a default "0"-"0" LiveScore, so the result has one item per array slot.
            if (it.has(0.toString()) && it.has(1.toString())) {
                val s0 = it.optString(0.toString(), "0")
                val s1 = it.optString(1.toString(), "0")
                LiveScore(s0, s1)
            } else null
        } ?: LiveScore()

        result.add(r)
    }

    return result
}
