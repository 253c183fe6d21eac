/*
 * Pairs league fields with numbers 1..15 and keys one lower, so EVENTS (1) has key "0". fromNumber
 * returns null for any number outside that range.
 */
package com.component.sb.data.model.event.field

enum class LeagueNumberField(val number: Int, val key: String) {
    EVENTS(1, "0"),
    SPORT_ID(2, "1"),
    SPORT_NAME(3, "2"),
    LEAGUE_ID(4, "3"),
    LEAGUE_NAME(5, "4"),
    LEAGUE_NAME_EN(6, "5"),
    LEAGUE_LOGO(7, "6"),
    LEAGUE_ORDER(8, "7"),
    LEAGUE_PRIORITY_ORDER(9, "8"),
    TYPE(10, "9"),
    IS_PARLAY(11, "10"),
    IS_CASH_OUT(12, "11"),
    IS_PIN(13, "12"),
    SPORT_TYPE(14, "13"),
    SPORT_TYPE_ID(15, "14");

    companion object {
        fun fromNumber(number: Int): LeagueNumberField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
