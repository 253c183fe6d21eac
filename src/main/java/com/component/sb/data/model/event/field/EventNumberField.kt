/*
 * Pairs each event field with a number from 1 to 35 and a string key, and looks up an entry by
 * that number. In every entry the key is the number minus one, written in decimal, so CHILDREN (1)
 * uses "0" and CHILD_TYPE (35) uses "34".
 */
package com.component.sb.data.model.event.field

enum class EventNumberField(val number: Int, val key: String) {
    CHILDREN(1, "0"),
    MARKETS(2, "1"),
    SPORT_ID(3, "2"),
    LEAGUE_ID(4, "3"),
    EVENT_ID(5, "4"),
    START_DATE(6, "5"),
    START_TIME(7, "6"),
    IS_SUSPENDED(8, "7"),
    IS_HIDDEN(9, "8"),
    IS_PARLAY(10, "9"),
    IS_CASH_OUT(11, "10"),
    TYPE(12, "11"),
    PIN_TYPE(13, "12"),
    SPECIAL_SITUATION(14, "13"),
    EVENT_STATS_ID(15, "14"),
    SPORT_TYPE_ID(16, "15"),
    SPORT_TYPE_NAME(17, "16"),
    HOME_ID(18, "17"),
    AWAY_ID(19, "18"),
    HOME_NAME(20, "19"),
    AWAY_NAME(21, "20"),
    HOME_LOGO(22, "21"),
    AWAY_LOGO(23, "22"),
    MARKET_COUNT(24, "23"),
    MARKET_GROUPS(25, "24"),
    TIME_MARKET_GROUPS(26, "25"),
    IS_HOT(27, "26"),
    IS_GOING_LIVE(28, "27"),
    IS_LIVE(29, "28"),
    IS_LIVE_STREAM(30, "29"),
    GAME_PART(31, "30"),
    GAME_TIME(32, "31"),
    STOPPAGE_TIME(33, "32"),
    LIVE_SCORE(34, "33"),
    CHILD_TYPE(35, "34");

    companion object {
        /**
         * Scans the entries in order; a number outside 1..35 returns null, and because the numbers
         * are unique at most one entry can match.
         */
        fun fromNumber(number: Int): EventNumberField? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
