/*
 * Pairs one BeType with a user amount, a table amount and the chips placed on it. The companion
 * list gives a blank starting entry for each bet type.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.model

import com.component.common.ui.setting.ChipType
import com.component.xocdia.data.model.BeType

/**
 * Data class equality compares all four fields, so entries with equal amounts but different chip
 * lists are not equal.
 */
data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType
) {
    companion object {
        /**
         * Seven entries, one each for ZeroRed through FourRed, Odd and Even, all with zero amounts
         * and no chips. Since every field is a val, updated values come from copy() while this
         * list stays as declared.
         */
        val ALL_BE_DETAIL = listOf(
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.ZeroRed
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.OneRed
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.TwoRed
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.ThreeRed
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.FourRed
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.Odd
            ),
            BeDetail(
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = emptyList(),
                beType = BeType.Even
            ),
        )
    }
}
