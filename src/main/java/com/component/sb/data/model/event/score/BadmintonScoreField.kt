package com.component.sb.data.model.event.score

/**
 * Each field has a numeric index (700–707) and a name. key is the index as text, e.g. "700" for
 * LIVE_SCORES.
 */
enum class BadmintonScoreField(val index: Int, val fieldName: String) {
    LIVE_SCORES(700, "live_scores"), // List<LiveScore> - Live scores in each set.
    HOME_SET_SCORE(701, "home_set_score"), // Int - Home set score.
    AWAY_SET_SCORE(702, "away_set_score"), // Int - Away set score.
    HOME_TOTAL_POINT(703, "home_total_point"), // Int - Home's total point.
    AWAY_TOTAL_POINT(704, "away_total_point"), // Int - Away's total point.
    SERVING_SIDE(705, "serving_side"), // String - Serving side.
    CURRENT_SET(706, "current_set"), // Int - Current set number.
    NUM_OF_SETS(707, "num_of_sets"); // String - Number of sets.

    // 以 index 建立的 key
    val key: String = index.toString()

    companion object {
        // 根據欄位的 index 找到對應的 enum
        fun fromIndex(index: Int): BadmintonScoreField? {
            // Scans every entry and returns null if no index matches.
            return values().find { it.index == index }
        }

        // 根據欄位的 fieldName 找到對應的 enum
        fun fromName(name: String): BadmintonScoreField? {
            // Exact, case-sensitive match; returns null for unknown names.
            return values().find { it.fieldName == name }
        }
    }
}
