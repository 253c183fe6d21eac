/*
 * Names the numeric field codes of a performance market, each entry also exposing its number as a
 * string key.
 */
package com.component.sb.data.model.match

enum class PerformanceMarketField(val number: Int) {
    MARKET_ID(1),
    POINT(2),
    SELECTION_NAME(3),
    PERCENT_POINT(4);

    val key: String = number.toString()

    companion object {
        fun fromNumber(number: Int): PerformanceMarketField? {
            return entries.find { it.number == number }
        }
    }
}
