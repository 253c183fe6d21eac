/*
 * Pairs a bet type with a Long amount.
 */
package com.component.xocdiajp.data.model

data class BeAmount(val type: BeType, val amount: Long) {
    companion object {
        /**
         * Starts every type at zero: five red counts from ZeroRed to FourRed, then Even and Odd,
         * in that order.
         */
        val INITIAL_LIST = listOf(
            BeAmount(type = BeType.ZeroRed, amount = 0),
            BeAmount(type = BeType.OneRed, amount = 0),
            BeAmount(type = BeType.TwoRed, amount = 0),
            BeAmount(type = BeType.ThreeRed, amount = 0),
            BeAmount(type = BeType.FourRed, amount = 0),
            BeAmount(type = BeType.Even, amount = 0),
            BeAmount(type = BeType.Odd, amount = 0),
        )
    }
}
