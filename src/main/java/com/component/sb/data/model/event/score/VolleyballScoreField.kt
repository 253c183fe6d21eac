/*
 * Maps each volleyball score field to an index in 500..507 and a snake_case name, and looks a
 * constant up from either value.
 */
package com.component.sb.data.model.event.score

enum class VolleyballScoreField(val index: Int, val fieldName: String) {
    
    LIVE_SCORES(500, "live_scores"),
    
    HOME_SET_SCORE(501, "home_set_score"),
    
    AWAY_SET_SCORE(502, "away_set_score"),
    
    HOME_TOTAL_POINT(503, "home_total_point"),

    AWAY_TOTAL_POINT(504, "away_total_point"),

    SERVING_SIDE(505, "serving_side"),

    CURRENT_SET(506, "current_set"),

    NUM_OF_SETS(507, "num_of_sets");

    /**
     * For example, HOME_TOTAL_POINT gives "503".
     */
    val key: String = index.toString()

    companion object {
        
        fun fromIndex(index: Int): VolleyballScoreField? {
            return values().find { it.index == index }
        }

        // Returns null for an unmatched name, such as "home_game_score", which only
        // TennisScoreField defines.
        fun fromName(name: String): VolleyballScoreField? {
            return values().find { it.fieldName == name }
        }
    }

}
