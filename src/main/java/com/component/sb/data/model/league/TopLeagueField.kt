/*
 * JSON key strings for top-league fields, where key repeats value.
 */
package com.component.sb.data.model.league

enum class TopLeagueField(val value: String) {
    SPORT_ID("0"),
    LEAGUE_ID("1"),
    LEAGUE_NAME("2"),
    LEAGUE_LOGO("3"),
    MATCH_COUNT("4"),

    KEY3("3"),
    KEY4("4");

    val key = value.toString()

    companion object {
        // find returns the first declared match, so "3" gives LEAGUE_LOGO rather than KEY3, and
        // unknown values give null.
        fun fromValue(value: String): TopLeagueField? = entries.find { it.value == value }
    }
}
