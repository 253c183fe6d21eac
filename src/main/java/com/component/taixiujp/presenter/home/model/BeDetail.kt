/*
 * Per-bet-type amounts for the user and the table, the table's player count and the chips placed,
 * with a zeroed default set.
 */
package com.component.taixiujp.presenter.home.model

import com.component.common.ui.setting.ChipType
import com.component.taixiujp.data.model.BeType

data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val tableBePlayer: Int,
    val beType: BeType,
) {
    companion object {
        /**
         * Starting entries in the order Odd, Even, Big, Small, each with zero amounts and no
         * chips.
         */
        val ALL_BE_DETAIL = listOf(
            BeDetail(0, 0, emptyList(), 0, BeType.Odd),
            BeDetail(0, 0, emptyList(), 0, BeType.Even),
            BeDetail(0, 0, emptyList(), 0, BeType.Big),
            BeDetail(0, 0, emptyList(), 0, BeType.Small)
        )
    }
}
