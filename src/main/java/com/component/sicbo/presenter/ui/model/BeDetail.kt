/*
 * Describes the betting state of one bet type as four values: two Long amounts, the chips placed
 * on it, and the BeType the values belong to. The companion object supplies two ready-made lists
 * of these values in one fixed order of bet types: a zeroed list and a sample list where a few
 * entries carry chips and amounts. Both lists are built once, when the companion is first touched,
 * and their empty entries all share one empty chip list. Every field is a val, so callers change
 * an entry by building a new one, for example with the data class copy, rather than mutating it.
 */
package com.component.sicbo.presenter.ui.model

import com.component.common.ui.setting.ChipType
import com.component.sicbo.data.model.BeType

/**
 * Each field is set on its own. Nothing here derives the amounts from listChipBet or checks them
 * against each other, so a chip list of Chip50 and Chip10 may sit beside amounts of 0. Equality,
 * hashCode and copy come from the data class and compare all four fields, including the order of
 * the chip list. Two entries holding the same chips in a different order are therefore not equal.
 */
data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType
) {
    /**
     * ALL_BE_DETAIL and MOCK_BE_DETAIL list the same 52 bet types in the same order, so index i
     * names the same BeType in both. Keep the two lists in step when adding or moving a bet type.
     * In the sample list only Big, Small and Triple have non-zero amounts, 5005 for the user and
     * 500550 for the table. Dice2, Pair35, Point8, Spair3 and Striple2 carry chips with zero
     * amounts, and every other entry is zeroed as in ALL_BE_DETAIL.
     */
    companion object {
        /**
         * This is declared before the two lists because companion properties are initialized in
         * textual order. If it were moved below them, the list builders would read it before it is
         * set. Every entry without chips, in both lists, refers to this one read-only instance
         * rather than to a list of its own.
         */
        private val emptyChips = emptyList<ChipType>()

        // One entry without any bet for every bet type
        val ALL_BE_DETAIL = listOf(
            BeDetail(0L, 0L, emptyChips, BeType.Big),
            BeDetail(0L, 0L, emptyChips, BeType.Small),
            BeDetail(0L, 0L, emptyChips, BeType.Dice1),
            BeDetail(0L, 0L, emptyChips, BeType.Dice2),
            BeDetail(0L, 0L, emptyChips, BeType.Dice3),
            BeDetail(0L, 0L, emptyChips, BeType.Dice4),
            BeDetail(0L, 0L, emptyChips, BeType.Dice5),
            BeDetail(0L, 0L, emptyChips, BeType.Dice6),
            BeDetail(0L, 0L, emptyChips, BeType.Even),
            BeDetail(0L, 0L, emptyChips, BeType.Odd),
            BeDetail(0L, 0L, emptyChips, BeType.Pair12),
            BeDetail(0L, 0L, emptyChips, BeType.Pair13),
            BeDetail(0L, 0L, emptyChips, BeType.Pair14),
            BeDetail(0L, 0L, emptyChips, BeType.Pair15),
            BeDetail(0L, 0L, emptyChips, BeType.Pair16),
            BeDetail(0L, 0L, emptyChips, BeType.Pair23),
            BeDetail(0L, 0L, emptyChips, BeType.Pair24),
            BeDetail(0L, 0L, emptyChips, BeType.Pair25),
            BeDetail(0L, 0L, emptyChips, BeType.Pair26),
            BeDetail(0L, 0L, emptyChips, BeType.Pair34),
            BeDetail(0L, 0L, emptyChips, BeType.Pair35),
            BeDetail(0L, 0L, emptyChips, BeType.Pair36),
            BeDetail(0L, 0L, emptyChips, BeType.Pair45),
            BeDetail(0L, 0L, emptyChips, BeType.Pair46),
            BeDetail(0L, 0L, emptyChips, BeType.Pair56),
            BeDetail(0L, 0L, emptyChips, BeType.Point4),
            BeDetail(0L, 0L, emptyChips, BeType.Point5),
            BeDetail(0L, 0L, emptyChips, BeType.Point6),
            BeDetail(0L, 0L, emptyChips, BeType.Point7),
            BeDetail(0L, 0L, emptyChips, BeType.Point8),
            BeDetail(0L, 0L, emptyChips, BeType.Point9),
            BeDetail(0L, 0L, emptyChips, BeType.Point10),
            BeDetail(0L, 0L, emptyChips, BeType.Point11),
            BeDetail(0L, 0L, emptyChips, BeType.Point12),
            BeDetail(0L, 0L, emptyChips, BeType.Point13),
            BeDetail(0L, 0L, emptyChips, BeType.Point14),
            BeDetail(0L, 0L, emptyChips, BeType.Point15),
            BeDetail(0L, 0L, emptyChips, BeType.Point16),
            BeDetail(0L, 0L, emptyChips, BeType.Point17),
            BeDetail(0L, 0L, emptyChips, BeType.Spair1),
            BeDetail(0L, 0L, emptyChips, BeType.Spair2),
            BeDetail(0L, 0L, emptyChips, BeType.Spair3),
            BeDetail(0L, 0L, emptyChips, BeType.Spair4),
            BeDetail(0L, 0L, emptyChips, BeType.Spair5),
            BeDetail(0L, 0L, emptyChips, BeType.Spair6),
            BeDetail(0L, 0L, emptyChips, BeType.Striple1),
            BeDetail(0L, 0L, emptyChips, BeType.Striple2),
            BeDetail(0L, 0L, emptyChips, BeType.Striple3),
            BeDetail(0L, 0L, emptyChips, BeType.Striple4),
            BeDetail(0L, 0L, emptyChips, BeType.Striple5),
            BeDetail(0L, 0L, emptyChips, BeType.Striple6),
            BeDetail(0L, 0L, emptyChips, BeType.Triple),
        )

        // Sample data with chips placed on a few bet types
        val MOCK_BE_DETAIL = listOf(
            BeDetail(5005L, 500550L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Big),
            BeDetail(5005L, 500550L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Small),
            BeDetail(0L, 0L, emptyChips, BeType.Dice1),
            BeDetail(0L, 0L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Dice2),
            BeDetail(0L, 0L, emptyChips, BeType.Dice3),
            BeDetail(0L, 0L, emptyChips, BeType.Dice4),
            BeDetail(0L, 0L, emptyChips, BeType.Dice5),
            BeDetail(0L, 0L, emptyChips, BeType.Dice6),
            BeDetail(0L, 0L, emptyChips, BeType.Even),
            BeDetail(0L, 0L, emptyChips, BeType.Odd),
            BeDetail(0L, 0L, emptyChips, BeType.Pair12),
            BeDetail(0L, 0L, emptyChips, BeType.Pair13),
            BeDetail(0L, 0L, emptyChips, BeType.Pair14),
            BeDetail(0L, 0L, emptyChips, BeType.Pair15),
            BeDetail(0L, 0L, emptyChips, BeType.Pair16),
            BeDetail(0L, 0L, emptyChips, BeType.Pair23),
            BeDetail(0L, 0L, emptyChips, BeType.Pair24),
            BeDetail(0L, 0L, emptyChips, BeType.Pair25),
            BeDetail(0L, 0L, emptyChips, BeType.Pair26),
            BeDetail(0L, 0L, emptyChips, BeType.Pair34),
            BeDetail(0L, 0L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Pair35),
            BeDetail(0L, 0L, emptyChips, BeType.Pair36),
            BeDetail(0L, 0L, emptyChips, BeType.Pair45),
            BeDetail(0L, 0L, emptyChips, BeType.Pair46),
            BeDetail(0L, 0L, emptyChips, BeType.Pair56),
            BeDetail(0L, 0L, emptyChips, BeType.Point4),
            BeDetail(0L, 0L, emptyChips, BeType.Point5),
            BeDetail(0L, 0L, emptyChips, BeType.Point6),
            BeDetail(0L, 0L, emptyChips, BeType.Point7),
            BeDetail(0L, 0L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Point8),
            BeDetail(0L, 0L, emptyChips, BeType.Point9),
            BeDetail(0L, 0L, emptyChips, BeType.Point10),
            BeDetail(0L, 0L, emptyChips, BeType.Point11),
            BeDetail(0L, 0L, emptyChips, BeType.Point12),
            BeDetail(0L, 0L, emptyChips, BeType.Point13),
            BeDetail(0L, 0L, emptyChips, BeType.Point14),
            BeDetail(0L, 0L, emptyChips, BeType.Point15),
            BeDetail(0L, 0L, emptyChips, BeType.Point16),
            BeDetail(0L, 0L, emptyChips, BeType.Point17),
            BeDetail(0L, 0L, emptyChips, BeType.Spair1),
            BeDetail(0L, 0L, emptyChips, BeType.Spair2),
            BeDetail(0L, 0L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Spair3),
            BeDetail(0L, 0L, emptyChips, BeType.Spair4),
            BeDetail(0L, 0L, emptyChips, BeType.Spair5),
            BeDetail(0L, 0L, emptyChips, BeType.Spair6),
            BeDetail(0L, 0L, emptyChips, BeType.Striple1),
            BeDetail(0L, 0L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Striple2),
            BeDetail(0L, 0L, emptyChips, BeType.Striple3),
            BeDetail(0L, 0L, emptyChips, BeType.Striple4),
            BeDetail(0L, 0L, emptyChips, BeType.Striple5),
            BeDetail(0L, 0L, emptyChips, BeType.Striple6),
            BeDetail(5005L, 500550L, listOf(ChipType.Chip50, ChipType.Chip10), BeType.Triple),
        )
    }
}
