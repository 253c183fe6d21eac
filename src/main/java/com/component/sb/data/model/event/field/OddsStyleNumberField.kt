/*
 * Pairs odds-style fields with numbers 1..5 and keys one lower; fromNumber returns null for any
 * other number.
 */
package com.component.sb.data.model.event.field

enum class OddsStyleNumberField(val number: Int, val key: String) {
    ODDS(1, "0"),
    ID(2, "1"),
    NAME(3, "2"),
    SHORT_NAME(4, "3"),
    IS_ACTIVE(5, "4");

    companion object {
        fun fromNumber(number: Int): OddsStyleNumberField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
