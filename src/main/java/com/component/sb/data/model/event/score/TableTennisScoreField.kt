/*
 * Table tennis score fields, each with a numeric index and a readable name. Either one can be
 * looked up, and an unmatched index or name gives null.
 */
package com.component.sb.data.model.event.score

enum class TableTennisScoreField(val index: Int, val fieldName: String) {
    LIVE_SCORES(600, "live_scores"),
    HOME_SET_SCORE(601, "home_set_score"),
    AWAY_SET_SCORE(602, "away_set_score"),
    HOME_TOTAL_POINT(603, "home_total_point"),
    AWAY_TOTAL_POINT(604, "away_total_point"),
    SERVING_SIDE(605, "serving_side"),
    CURRENT_SET(606, "current_set"),
    NUM_OF_SETS(607, "num_of_sets");

    /**
     * The JSON key is the index as text, so HOME_SET_SCORE is read from key "601".
     */
    val key: String = index.toString()

    companion object {
        fun fromIndex(index: Int): TableTennisScoreField? {
            return entries.find { it.index == index }
        }

        fun fromName(name: String): TableTennisScoreField? {
            return entries.find { it.fieldName == name }
        }
    }
}
