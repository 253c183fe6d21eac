/*
 * Groups, for one bet type, the user's amount, the table's amount and the chips placed. The
 * companion gives a zeroed starting entry for each of the five types.
 */
package com.component.baccarat.presenter.home.model

import com.component.baccarat.data.model.BeType
import com.component.common.ui.setting.ChipType

data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType
){
    companion object{
        /**
         * Each entry sets userBeAmount, tableBeAmount and the chip list by position to 0, 0 and
         * empty. The order is Tie, Banker, Player, BankerPair, PlayerPair.
         */
        val ALL_BE_DETAIL = listOf(
            BeDetail(
                0,
                0,
                emptyList(),
                beType = BeType.Tie
            ),
            BeDetail(
                0,
                0,
                emptyList(),
                beType = BeType.Banker
            ),
            BeDetail(
                0,
                0,
                emptyList(),
                beType = BeType.Player
            ),
            BeDetail(
                0,
                0,
                emptyList(),
                beType = BeType.BankerPair
            ),
            BeDetail(
                0,
                0,
                emptyList(),
                beType = BeType.PlayerPair
            )
        )
    }

}
