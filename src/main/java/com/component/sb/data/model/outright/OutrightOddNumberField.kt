/*
 * Maps each outright odd field to a field number. `key`, the number minus one as text, is the JSON
 * key that parseOutrightOddsResponse reads; for example, ODDS 5 is read from key "4". Lookups
 * return null when nothing matches.
 */
package com.component.sb.data.model.outright

enum class OutrightOddNumberField(val number: Int, val protoName: String) {
    SELECTION_ID(1, "selection_id"),
    SELECTION_NAME(2, "selection_name"),
    SELECTION_LOGO(3, "selection_logo"),
    OFFER_ID(4, "offer_id"),
    ODDS(5, "odds"),
    CLS(6, "cls"),
    IS_SUSPENDED(7, "is_suspended");

    val key: String get() = (number - 1).toString()

    companion object {
        fun fromNumber(number: Int): OutrightOddNumberField? =
            entries.firstOrNull { it.number == number }

        fun fromProtoName(name: String): OutrightOddNumberField? =
            entries.firstOrNull { it.protoName == name }
    }
}
