/*
 * Maps numeric game-part codes to named phases; the early codes are powers of two, the rest start
 * at 2000, and only the four quarters carry a non-empty key.
 */
package com.component.sb.data.model.event

enum class BBGamePart(val value: Int, val key: String = "") {
    NotStarted(1),
    RTFirstHalf(2),
    RTPause(4),
    RTSecondHalf(8),
    Finished(16),
    FinishedRT(32),
    QuarterBreak(2000),
    FirstSTQuarter(2001, "Q1"),
    SecondSTQuarter(2002, "Q2"),
    ThirdSTQuarter(2003, "Q3"),
    FourthSTQuarter(2004, "Q4"),
    Overtime(2005),
    OvertimeBreak(2006),
    HalfBreak(2008);

    companion object {
        /**
         * Returns null for a code with no entry, such as 3.
         */
        fun fromValue(value: Int): BBGamePart? =
            entries.firstOrNull { it.value == value }
    }
}
