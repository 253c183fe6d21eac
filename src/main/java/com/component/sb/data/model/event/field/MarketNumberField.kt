/*
 * Pairs market fields with numbers 1..10 and keys one lower; for example, GROUP_ID (10) has key
 * "9". fromNumber returns null for an unknown number.
 */
package com.component.sb.data.model.event.field

enum class MarketNumberField(val number: Int, val key: String) {
    ODDS_LIST(1, "0"),
    SPORT_ID(2, "1"),
    LEAGUE_ID(3, "2"),
    EVENT_ID(4, "3"),
    MARKET_ID(5, "4"),
    IS_SUSPENDED(6, "5"),
    IS_PARLAY(7, "6"),
    IS_CASH_OUT(8, "7"),
    PROMOTION_TYPE(9, "8"),
    GROUP_ID(10, "9");

    companion object {
        fun fromNumber(number: Int): MarketNumberField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
