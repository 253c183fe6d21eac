/*
 * Models an amount staked on each BeType and supplies a zero-filled starting list. The list in the
 * companion object holds 52 entries, each with amount 0. They come in a fixed grouped order: Big
 * and Small, Dice1 to Dice6, Even and Odd, fifteen Pair entries, Point4 to Point17, Spair1 to
 * Spair6, Striple1 to Striple6, then Triple. Both fields are val, so an amount changes only by
 * building a new instance, for example with copy(amount = 500).
 */
package com.component.sicbo.data.model

/**
 * As a data class, two instances are equal when both type and amount match, so
 * BeAmount(BeType.Big, 0) equals the first element of INITIAL_LIST. The Long amount can hold
 * values past Int range, such as 3_000_000_000.
 */
data class BeAmount(
    val type: BeType,
    val amount: Long,
) {
    /**
     * Keeps the starting list on the class itself, so callers reach it without an instance and all
     * of them share one list.
     */
    companion object {
        /**
         * Each BeType named here appears exactly once, so find { it.type == BeType.Odd } yields a
         * single entry, at index 9. The Pair entries are the fifteen two-digit names with distinct
         * ascending digits from 1 to 6: 12 to 16, 23 to 26, 34 to 36, 45, 46 and 56 (5+4+3+2+1 =
         * 15). Any code that reads entries by position depends on this order, so inserting or
         * moving an entry shifts every later index. The declared List type offers no add or set.
         */
        val INITIAL_LIST = listOf(
            BeAmount(
                type = BeType.Big,
                amount = 0
            ),
            BeAmount(
                type = BeType.Small,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice1,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice2,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice3,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice4,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice5,
                amount = 0
            ),
            BeAmount(
                type = BeType.Dice6,
                amount = 0
            ),
            BeAmount(
                type = BeType.Even,
                amount = 0
            ),
            BeAmount(
                type = BeType.Odd,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair12,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair13,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair14,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair15,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair16,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair23,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair24,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair25,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair26,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair34,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair35,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair36,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair45,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair46,
                amount = 0
            ),
            BeAmount(
                type = BeType.Pair56,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point4,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point5,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point6,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point7,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point8,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point9,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point10,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point11,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point12,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point13,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point14,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point15,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point16,
                amount = 0
            ),
            BeAmount(
                type = BeType.Point17,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair1,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair2,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair3,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair4,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair5,
                amount = 0
            ),
            BeAmount(
                type = BeType.Spair6,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple1,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple2,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple3,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple4,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple5,
                amount = 0
            ),
            BeAmount(
                type = BeType.Striple6,
                amount = 0
            ),
            BeAmount(
                type = BeType.Triple,
                amount = 0
            )
        )
    }
}
