/*
 * Builds LeaderBoard rows from the array under key "2", one per element, keeping input order.
 */
package com.component.sb.data.model.leaderboard

import org.json.JSONArray
import org.json.JSONObject

fun parseLeaderBoard(ldbObj: JSONObject):  List<LeaderBoard> {

    // A missing or non-array "2" becomes an empty array, so the result is an empty list.
    val ldbArray = runCatching {
        ldbObj.getJSONArray("2")
    }.getOrDefault(JSONArray())

    val leaderboard: MutableList<LeaderBoard> = mutableListOf()
    for (i in 0 until ldbArray.length()) {
        val userObj = ldbArray.getJSONObject(i)
        val name = userObj.optString("1")
        val totalScore = userObj.optString("2")
        val hashId = userObj.optString("3")
        // Absent fields fall back: strings to empty, online to false, position to 0.
        val isOnline = userObj.optBoolean("4", false)
        val position = userObj.optInt("5", 0)

        leaderboard.add(LeaderBoard(name, totalScore, hashId, isOnline, position))
    }
    return leaderboard
}
