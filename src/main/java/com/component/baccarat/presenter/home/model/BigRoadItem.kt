/*
 * Holds one cell: a round that may be null and a tie count that defaults to 0.
 */
package com.component.baccarat.presenter.home.model

import com.component.baccarat.data.model.BaccaratRound

data class BigRoadItem(
    val baccaratRound: BaccaratRound?,
    val numberOfTie: Int = 0
) {
    companion object {
        /**
         * Forwards its arguments unchanged, so initial(r) equals BigRoadItem(r, 0).
         */
        fun initial(round: BaccaratRound?, numberOfTie: Int = 0): BigRoadItem {
            return BigRoadItem(
                baccaratRound = round,
                numberOfTie = numberOfTie
            )
        }
    }
}
