/*
 * Pairs odd fields with numbers 1..11 and keys one lower, so IS_HIDDEN (11) has key "10".
 * fromNumber scans all entries and returns null when none match.
 */
package com.component.sb.data.model.event.field

enum class OddNumberField(val number: Int, val key: String) {
    SELECTION_HOME_ID(1, "0"),
    SELECTION_AWAY_ID(2, "1"),
    SELECTION_DRAW_ID(3, "2"),
    POINTS(4, "3"),
    ODDS_HOME(5, "4"),
    ODDS_AWAY(6, "5"),
    ODDS_DRAW(7, "6"),
    STR_OFFER_ID(8, "7"),
    IS_MAIN_LINE(9, "8"),
    IS_SUSPENDED(10, "9"),
    IS_HIDDEN(11, "10");

    companion object {
        fun fromNumber(number: Int): OddNumberField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
