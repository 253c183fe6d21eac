package com.component.sb.data.model.event

/**
 * This MatchStatisticField contains all the fields that represent match statistics
 */
enum class MatchStatisticField(val value: String) {
    HOME_SCORE("hs"), // home current score
    AWAY_SCORE("as"), // away current score

    RED_CARDS_HOME("rch"), // home red cards
    RED_CARDS_AWAY("rca"), // away red cards

    STOP_PAGE_TIME("stm"), // stop page time

    YELLOW_CARDS_HOME("ych"), // home yellow cards
    YELLOW_CARDS_AWAY("yca"), // away yellow cards

    HOME_CORNER("hc"), // home corner
    AWAY_CORNER("ac"), // away corner

    HOME_SCORE_OT("hso"), // home score in overtime period
    AWAY_SCORE_OT("aso"), // away score in overtime period

    HOME_SCORE_H2("hs2"), // home score in second half
    AWAY_SCORE_H2("as2"), // away score in second half

    HOME_SCORE_PEN("hsp"), // home penalty score
    AWAY_SCORE_PEN("asp"); // away penalty score
    /**
     * Holds the same string as value.
     */
    val key = this.value.toString()
    companion object {
        // Case-sensitive match on the short code. Returns null for unknown codes; if codes were
        // duplicated, the first declared entry would win.
        fun fromValue(value: String) = entries.firstOrNull {
            it.value == value
        }
    }
}
