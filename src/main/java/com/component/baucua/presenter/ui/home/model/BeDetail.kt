/*
 * Immutable data class that ties a BeType to its user and table bet amounts and the chips bet on
 * it.
 */
package com.component.baucua.presenter.ui.home.model

import com.component.baucua.data.model.BeType
import com.component.common.ui.setting.ChipType

data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType
) {
    companion object {
        /**
         * A zeroed starting entry for each of the six BeType values, in the order Deer, Chicken,
         * Crab, Shrimp, Gourd, Fish; since every field is a val, changes need copy.
         */
        val ALL_BE_DETAIL = listOf(
            BeDetail(0, 0, listOf(), beType = BeType.Deer),
            BeDetail(0, 0, listOf(), beType = BeType.Chicken),
            BeDetail(0, 0, listOf(), beType = BeType.Crab),
            BeDetail(0, 0, listOf(), beType = BeType.Shrimp),
            BeDetail(0, 0, listOf(), beType = BeType.Gourd),
            BeDetail(0, 0, listOf(), beType = BeType.Fish),
        )
    }
}
