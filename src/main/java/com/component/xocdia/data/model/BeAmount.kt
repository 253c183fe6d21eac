/*
 * Pairs a BeType with a Long amount, and provides a zeroed starting list.
 */
package com.component.xocdia.data.model

data class BeAmount(val type: BeType, val amount: Long) {
    companion object {
        /**
         * Holds seven entries at amount 0, in fixed order: ZeroRed to FourRed, then Even and Odd.
         */
        val INITIAL_LIST = listOf(
            BeAmount(BeType.ZeroRed, 0),
            BeAmount(BeType.OneRed, 0),
            BeAmount(BeType.TwoRed, 0),
            BeAmount(BeType.ThreeRed, 0),
            BeAmount(BeType.FourRed, 0),
            BeAmount(BeType.Even, 0),
            BeAmount(BeType.Odd, 0)
        )
    }
}
