/*
 * Holds a composable that renders one BeHistoryItem from a fully hardcoded BeHistoryPerRound,
 * whose arguments are passed by position in constructor order. The round carries Status.WIN and
 * two literal strings, then BeItem groups for each BeType family: Even and Odd, a lone Triple,
 * Point4 through Point17, Dice1 through Dice6, the Pair combinations, Big and Small, Spair1
 * through Spair6, and Striple1 through Striple6. Every BeItem uses the same "500K" string. The
 * trailing values are fixed literals, not figures computed from the items: "2,700K", the list 1,
 * 2, 3, "+3,200K" and one Multiplier.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.runtime.Composable
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.data.model.BeItem
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.data.model.Status

/**
 * The groups hold 2 + 1 + 14 + 6 + 15 + 2 + 6 + 6 = 52 BeItems, so the item is drawn with every
 * group filled and none empty.
 */
internal object BeHistoryBottomSheetLambda3 {
    /**
     * The Pair group lists each pairing of two distinct digits from 1 to 6 in ascending order,
     * from 12 through 56, which gives 6 choose 2, or 15 entries; the single Multiplier gives its
     * factor as the Long 5L for BeType.Small.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        BeHistoryItem(
            BeHistoryPerRound(
                Status.WIN,
                "4334333",
                "15/08/2025 19:30",
                listOf(
                    BeItem(BeType.Even, "500K"),
                    BeItem(BeType.Odd, "500K")
                ),
                BeItem(BeType.Triple, "500K"),
                listOf(
                    BeItem(BeType.Point4, "500K"),
                    BeItem(BeType.Point5, "500K"),
                    BeItem(BeType.Point6, "500K"),
                    BeItem(BeType.Point7, "500K"),
                    BeItem(BeType.Point8, "500K"),
                    BeItem(BeType.Point9, "500K"),
                    BeItem(BeType.Point10, "500K"),
                    BeItem(BeType.Point11, "500K"),
                    BeItem(BeType.Point12, "500K"),
                    BeItem(BeType.Point13, "500K"),
                    BeItem(BeType.Point14, "500K"),
                    BeItem(BeType.Point15, "500K"),
                    BeItem(BeType.Point16, "500K"),
                    BeItem(BeType.Point17, "500K")
                ),
                listOf(
                    BeItem(BeType.Dice1, "500K"),
                    BeItem(BeType.Dice2, "500K"),
                    BeItem(BeType.Dice3, "500K"),
                    BeItem(BeType.Dice4, "500K"),
                    BeItem(BeType.Dice5, "500K"),
                    BeItem(BeType.Dice6, "500K")
                ),
                listOf(
                    BeItem(BeType.Pair12, "500K"),
                    BeItem(BeType.Pair13, "500K"),
                    BeItem(BeType.Pair14, "500K"),
                    BeItem(BeType.Pair15, "500K"),
                    BeItem(BeType.Pair16, "500K"),
                    BeItem(BeType.Pair23, "500K"),
                    BeItem(BeType.Pair24, "500K"),
                    BeItem(BeType.Pair25, "500K"),
                    BeItem(BeType.Pair26, "500K"),
                    BeItem(BeType.Pair34, "500K"),
                    BeItem(BeType.Pair35, "500K"),
                    BeItem(BeType.Pair36, "500K"),
                    BeItem(BeType.Pair45, "500K"),
                    BeItem(BeType.Pair46, "500K"),
                    BeItem(BeType.Pair56, "500K")
                ),
                listOf(
                    BeItem(BeType.Big, "500K"),
                    BeItem(BeType.Small, "500K")
                ),
                listOf(
                    BeItem(BeType.Spair1, "500K"),
                    BeItem(BeType.Spair2, "500K"),
                    BeItem(BeType.Spair3, "500K"),
                    BeItem(BeType.Spair4, "500K"),
                    BeItem(BeType.Spair5, "500K"),
                    BeItem(BeType.Spair6, "500K")
                ),
                listOf(
                    BeItem(BeType.Striple1, "500K"),
                    BeItem(BeType.Striple2, "500K"),
                    BeItem(BeType.Striple3, "500K"),
                    BeItem(BeType.Striple4, "500K"),
                    BeItem(BeType.Striple5, "500K"),
                    BeItem(BeType.Striple6, "500K")
                ),
                "2,700K",
                listOf(1, 2, 3),
                "+3,200K",
                listOf(
                    Multiplier(BeType.Small, 5L)
                )
            )
        )
    }
}
