/*
 * Turns a sport's score JSON object into a typed ScoreResponse, and then into MatchStatisticData.
 * parseSportScore picks a parser by raw sport code. Each parser reads fields through its own field
 * enum's keys and uses parseLiveScores for the live-scores array. Missing numbers come out as 0
 * and missing strings as empty, because every read uses the org.json opt methods with a fallback.
 * toStatistic uses toMatchStatistic first and builds its own statistic only when that returns
 * null.
 */
package com.component.sb.data.model.event.score

import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.presenter.components.hotevent.score.toAwayScoreList
import com.component.sb.presenter.components.hotevent.score.toHomeScoreList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lets a badminton field be read by its enum: the field's key is looked up, and a missing value
 * gives 0.
 */
fun JSONObject.optInt(field: BadmintonScoreField): Int =
    optInt(field.key, 0)

/**
 * String version of the same read, where an absent field gives an empty string.
 */
fun JSONObject.optString(field: BadmintonScoreField): String =
    optString(field.key, "")

/**
 * A missing live-scores array is replaced by an empty JSONArray, so liveScores becomes an empty
 * list instead of the call failing.
 */
fun parseBadmintonScore(json: JSONObject) = BadmintonScore(
    liveScores = parseLiveScores(json.optJSONArray(BadmintonScoreField.LIVE_SCORES.key) ?: JSONArray()),
    homeSetScore = json.optInt(BadmintonScoreField.HOME_SET_SCORE),
    awaySetScore = json.optInt(BadmintonScoreField.AWAY_SET_SCORE),
    homeTotalPoint = json.optInt(BadmintonScoreField.HOME_TOTAL_POINT),
    awayTotalPoint = json.optInt(BadmintonScoreField.AWAY_TOTAL_POINT),
    servingSide = json.optString(BadmintonScoreField.SERVING_SIDE),
    currentSet = json.optInt(BadmintonScoreField.CURRENT_SET),
    numOfSets = json.optString(BadmintonScoreField.NUM_OF_SETS)
)

// Entries without both "0" and "1" keys become an empty LiveScore.
private fun parseLiveScores(scoresArray: JSONArray): List<LiveScore> {
    // Exactly one LiveScore is added per array slot, in order, so the list length equals the array
    // length and position i in the list matches slot i in the array.
    val result = ArrayList<LiveScore>()
    for (i in 0 until scoresArray.length()) {
        // optJSONObject gives null for slots that are not objects, such as a bare number, so those
        // slots take the empty branch. For example, [{"0":"21","1":"18"}, 5] yields
        // [LiveScore("21","18"), LiveScore()].
        val item = scoresArray.optJSONObject(i)
        if (item != null && item.has("0") && item.has("1")) {
            result.add(LiveScore(
                homeScore = item.optString("0", "0"),
                awayScore = item.optString("1", "0")
            ))
        } else {
            result.add(LiveScore())
        }
    }
    return result
}

/**
 * [sportId] is the score's sport type (ScoreSportType, key "0" of the score). Any type that is not
 * matched here, soccer included, is parsed as volleyball.
 */
fun parseSportScore(sportId: Int, obj: JSONObject): ScoreResponse = when (sportId) {
    // Matching compares against each entry's value, so the raw code is used directly and fromValue
    // is not needed; for example, 4 selects tennis and 6 selects badminton.
    ScoreSportType.TENNIS.value       -> parseTennisScore(obj)
    ScoreSportType.TABLE_TENNIS.value -> parseTableTennisScore(obj)
    ScoreSportType.BADMINTON.value    -> parseBadmintonScore(obj)
    else                        -> parseVolleyball(obj)
}

fun parseTableTennisScore(json: JSONObject): TableTennisScore {
    // These local readers capture json and accept only TableTennisScoreField, so keys from another
    // sport's field enum cannot be passed in by mistake.
    fun getInt(field: TableTennisScoreField) = json.optInt(field.key, 0)

    fun getString(field: TableTennisScoreField) = json.optString(field.key, "")

    return TableTennisScore(
        liveScores = parseLiveScores(json.optJSONArray(TableTennisScoreField.LIVE_SCORES.key) ?: JSONArray()),
        homeSetScore = getInt(TableTennisScoreField.HOME_SET_SCORE),
        awaySetScore = getInt(TableTennisScoreField.AWAY_SET_SCORE),
        homeTotalPoint = getInt(TableTennisScoreField.HOME_TOTAL_POINT),
        awayTotalPoint = getInt(TableTennisScoreField.AWAY_TOTAL_POINT),
        servingSide = getString(TableTennisScoreField.SERVING_SIDE),
        currentSet = getInt(TableTennisScoreField.CURRENT_SET),
        numOfSets = getString(TableTennisScoreField.NUM_OF_SETS)
    )
}

fun parseTennisScore(json: JSONObject): TennisScore {
    // Tennis also reads game scores, and it reads the current points as strings rather than ints.
    fun getString(field: TennisScoreField) = json.optString(field.key, "")

    fun getInt(field: TennisScoreField) = json.optInt(field.key, 0)

    return TennisScore(
        liveScores = parseLiveScores(json.optJSONArray(TennisScoreField.LIVE_SCORES.key) ?: JSONArray()),
        homeSetScore = getInt(TennisScoreField.HOME_SET_SCORE),
        awaySetScore = getInt(TennisScoreField.AWAY_SET_SCORE),
        homeGameScore = getInt(TennisScoreField.HOME_GAME_SCORE),
        awayGameScore = getInt(TennisScoreField.AWAY_GAME_SCORE),
        homeTotalPoint = getInt(TennisScoreField.HOME_GAME_SCORE),
        awayTotalPoint = getInt(TennisScoreField.AWAY_GAME_SCORE),
        homeCurrentPoint = getString(TennisScoreField.HOME_CURRENT_POINT),
        awayCurrentPoint = getString(TennisScoreField.AWAY_CURRENT_POINT),
        servingSide = getString(TennisScoreField.SERVING_SIDE),
        currentSet = getInt(TennisScoreField.CURRENT_SET),
        numOfSets = getString(TennisScoreField.NUM_OF_SETS)
    )
}

fun parseVolleyball(json: JSONObject): VolleyballScore {
    // Volleyball reads the same set of fields as table tennis, but through VolleyballScoreField
    // keys.
    fun getInt(field: VolleyballScoreField) = json.optInt(field.key, 0)

    fun getString(field: VolleyballScoreField) = json.optString(field.key, "")

    return VolleyballScore(
        liveScores = parseLiveScores(json.optJSONArray(VolleyballScoreField.LIVE_SCORES.key) ?: JSONArray()),
        homeSetScore = getInt(VolleyballScoreField.HOME_SET_SCORE),
        awaySetScore = getInt(VolleyballScoreField.AWAY_SET_SCORE),
        homeTotalPoint = getInt(VolleyballScoreField.HOME_TOTAL_POINT),
        awayTotalPoint = getInt(VolleyballScoreField.AWAY_TOTAL_POINT),
        servingSide = getString(VolleyballScoreField.SERVING_SIDE),
        currentSet = getInt(VolleyballScoreField.CURRENT_SET),
        numOfSets = getString(VolleyballScoreField.NUM_OF_SETS)
    )
}

/**
 * The fallback uses the set scores, not the total points, as the headline home and away score, and
 * takes the per-side lists from toHomeScoreList and toAwayScoreList.
 */
fun ScoreResponse.toStatistic(): MatchStatisticData =
    toMatchStatistic() ?: MatchStatisticData(
        homeScore = this.homeSetScore,
        awayScore = this.awaySetScore,
        servingSide = this.servingSide,
        set = this.currentSet,
        homeScores = this.toHomeScoreList(),
        awayScores = this.toAwayScoreList(),
    )
