/*
 * Pairs a bet type with a Long amount. The companion supplies a starting list with a zero amount
 * for each of the five types.
 */
package com.component.baccarat.presenter.home.model

import com.component.baccarat.data.model.BeType

data class BeAmount(
    val type: BeType,
    val amount: Long
) {
    companion object {
        /**
         * Order is Tie, Banker, Player, PlayerPair, BankerPair. The list is read-only, so callers
         * build changed lists, such as with copy, instead of editing it.
         */
        val INITIAL_LIST = listOf(
            BeAmount(
                type = BeType.Tie,
                amount = 0L
            ),
            BeAmount(
                type = BeType.Banker,
                amount = 0L
            ),
            BeAmount(
                type = BeType.Player,
                amount = 0L
            ),
            BeAmount(
                type = BeType.PlayerPair,
                amount = 0L
            ),
            BeAmount(
                type = BeType.BankerPair,
                amount = 0L
            )
        )
    }
}
