/*
 * Maps numbers 1..6 to league fields, each with a key one lower than its number. fromProtoName
 * searches by number, despite its name, and returns null for any other number.
 */
package com.component.sb.data.model.event.field

enum class HotEventLeagueField(val number: Int, val key: String) {
    EVENT(1, "0"),
    LEAGUE_ID(2, "1"),
    LEAGUE_NAME(3, "2"),
    LEAGUE_ORDER(4, "3"),
    LEAGUE_PRIORITY_ORDER(5, "4"),
    LEAGUE_LOGO(6, "5");

    companion object {
        fun fromProtoName(number: Int): HotEventLeagueField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
