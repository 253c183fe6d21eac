package com.component.sicbo.data.model

/**
 * The amounts on each bet type of a table (the table totals of a round, or a round's winnings).
 */
data class TableBets(
    val big: Long,
    val dice1: Long,
    val dice2: Long,
    val dice3: Long,
    val dice4: Long,
    val dice5: Long,
    val dice6: Long,
    val even: Long,
    val odd: Long,
    val pair12: Long,
    val pair13: Long,
    val pair14: Long,
    val pair15: Long,
    val pair16: Long,
    val pair23: Long,
    val pair24: Long,
    val pair25: Long,
    val pair26: Long,
    val pair34: Long,
    val pair35: Long,
    val pair36: Long,
    val pair45: Long,
    val pair46: Long,
    val pair56: Long,
    val point4: Long,
    val point5: Long,
    val point6: Long,
    val point7: Long,
    val point8: Long,
    val point9: Long,
    val point10: Long,
    val point11: Long,
    val point12: Long,
    val point13: Long,
    val point14: Long,
    val point15: Long,
    val point16: Long,
    val point17: Long,
    val spair1: Long,
    val spair2: Long,
    val spair3: Long,
    val spair4: Long,
    val spair5: Long,
    val spair6: Long,
    val striple1: Long,
    val striple2: Long,
    val striple3: Long,
    val striple4: Long,
    val striple5: Long,
    val striple6: Long,
    val small: Long,
    val triple: Long
) {
    /**
     * Recomputed on every read: the sum of all the bet types' amounts.
     */
    val total: Long
        get() = big + dice1 + dice2 + dice3 + dice4 + dice5 + dice6 + even + odd + pair12 + pair13 + pair14 + pair15 + pair16 + pair23 + pair24 + pair25 + pair26 + pair34 + pair35 + pair36 + pair45 + pair46 + pair56 + point4 + point5 + point6 + point7 + point8 + point9 + point10 + point11 + point12 + point13 + point14 + point15 + point16 + point17 + spair1 + spair2 + spair3 + spair4 + spair5 + spair6 + striple1 + striple2 + striple3 + striple4 + striple5 + striple6 + small + triple
}
