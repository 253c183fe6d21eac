/*
 * Maps integer game-part codes to named states. Only the set entries carry a "Set N" key; the
 * others keep an empty key. fromValue scans the entries in order and returns null for unknown
 * codes.
 */
package com.component.sb.data.model.event

enum class OtherGamePart(val value: Int, val key: String = "") {
    Finished(16),
    FinishedRT(32),
    QuarterBreak(2000),
    FirstSTQuarter(1, "Set 1"),
    SecondSTQuarter(2, "Set 2"),
    ThirdSTQuarter(3, "Set 3"),
    FourthSTQuarter(4, "Set 4"),
    FifthSTQuarter(5, "Set 5"),
    SIXTHSTQuarter(6, "Set 6"),
    SEVENTHSTQuarter(7, "Set 7"),
    HalfBreak(2008);

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull {
            it.value == value
        }
    }
}
