/*
 * Pairs a bet type with the user's amount, the table's amount and the chips placed on it. A
 * companion list gives a starting value for four types.
 */
package com.component.rongho.presenter.home.model

import com.component.common.ui.setting.ChipType
import com.component.rongho.data.manager.model.BeType

data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType,
) {
    companion object {
        /**
         * Order is Dragon, Tiger, Tie, SuitedTie; every amount is zero, and only Tiger starts with
         * a chip, Chip10.
         */
        val ALL_BE_DETAIL = listOf(
            BeDetail(
                beType = BeType.Dragon,
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = listOf()
            ),
            BeDetail(
                beType = BeType.Tiger,
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = listOf(ChipType.Chip10)
            ),
            BeDetail(
                beType = BeType.Tie,
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = listOf()
            ),
            BeDetail(
                beType = BeType.SuitedTie,
                userBeAmount = 0L,
                tableBeAmount = 0L,
                listChipBet = listOf()
            ),
        )
    }
}
