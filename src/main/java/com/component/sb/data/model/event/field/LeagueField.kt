/*
 * Names the short JSON keys that parseLeague reads from a league object. fromValue returns the
 * first entry, in declaration order, whose value equals the given text, or null if none does.
 */
package com.component.sb.data.model.event.field

enum class LeagueField(val value: String) {
    LEAGUE_ID("li"),
    SPORT_ID("si"),
    LEAGUE_NAME("ln"),
    LEAGUE_MATCHES("e"),
    LEAGUE_MATCHES_SEARCH("el"),
    EVENT_LIST(""),
    TYPE(""),
    IS_FAVORITE(""),
    IS_HOTMATCH(""),
    IS_ODD_PARLAY(""),
    IS_CASHOUT("");

    fun toKey(): String = value.toString()

    companion object {
        fun fromValue(value: String): LeagueField? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
