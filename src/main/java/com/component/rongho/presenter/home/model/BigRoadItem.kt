/*
 * Holds one big-road cell: a round that may be null, and a tie count that defaults to zero.
 */
package com.component.rongho.presenter.home.model

import com.component.rongho.data.manager.model.RHRound

data class BigRoadItem(val rhRound: RHRound?, val numberOfTie: Int = 0) {
    companion object {
        /**
         * Passes both arguments to the constructor unchanged.
         */
        fun initial(
            rhRound: RHRound?,
            numberOfTie: Int = 0,
        ): BigRoadItem {
            return BigRoadItem(rhRound, numberOfTie)
        }
    }
}
