/*
 * Maps each outright event field to a field number and a name. `key` is that number minus one, as
 * text, and is the JSON key the event parser reads; for example, EVENT_ID 4 is read from key "3".
 * Both lookups return null when no entry matches.
 */
package com.component.sb.data.model.outright

enum class OutrightEventNumberField(val number: Int, val protoName: String) {
    ODDS_LIST(1, "odds_list"),
    EVENT_ID(4, "event_id"),
    EVENT_NAME(14, "event_name"),
    IS_SUSPENDED(6, "is_suspended"),
    END_DATE(7, "end_date"),
    END_TIME(8, "end_time"),
    LEAGUE_ID(3, "league_id"),
    LEAGUE_LOGO(13, "league_logo"),
    LEAGUE_NAME(5, "league_name"),
    LEAGUE_NAME_EN(10, "league_name_en"),
    LEAGUE_ORDER(11, "league_order"),
    LEAGUE_PRIORITY_ORDER(12, "league_priority_order"),
    SPORT_ID(2, "sport_id");


    val key: String get() = (number - 1).toString()

    companion object {
        // Linear scan over the 13 entries; the entries are not sorted by number, so only the first
        // match counts.
        fun fromNumber(number: Int): OutrightEventNumberField? =
            entries.firstOrNull { it.number == number }

        fun fromProtoName(name: String): OutrightEventNumberField? =
            entries.firstOrNull { it.protoName == name }
    }

}
