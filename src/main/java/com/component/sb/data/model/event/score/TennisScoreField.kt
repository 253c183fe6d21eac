/*
 * Maps each tennis score field to an index in 400..409 and a snake_case name, and looks a constant
 * up from either value.
 */
package com.component.sb.data.model.event.score

enum class TennisScoreField(val index: Int, val fieldName: String) {
    
    LIVE_SCORES(400, "live_scores"),
    
    HOME_SET_SCORE(401, "home_set_score"),
    
    AWAY_SET_SCORE(402, "away_set_score"),
    
    HOME_GAME_SCORE(403, "home_game_score"),
    
    AWAY_GAME_SCORE(404, "away_game_score"),

    HOME_CURRENT_POINT(405, "home_current_point"),

    AWAY_CURRENT_POINT(406, "away_current_point"),

    SERVING_SIDE(407, "serving_side"),

    CURRENT_SET(408, "current_set"),

    NUM_OF_SETS(409, "num_of_sets");

    /**
     * The index as text, so CURRENT_SET gives "408".
     */
    val key: String = index.toString()

    companion object {
        
        // Scans the constants in order and returns null for an unmatched index such as 410.
        fun fromIndex(index: Int): TennisScoreField? {
            return values().find { it.index == index }
        }

        fun fromName(name: String): TennisScoreField? {
            return values().find { it.fieldName == name }
        }
    }

}
