/*
 * Pairs each symbol with a whole-number amount; the companion keeps a ready starting list.
 */
package com.component.baucua.data.model

data class BeAmount(
    val type: BeType,
    val amount: Long
) {
    companion object {
        /**
         * Holds six entries, one per symbol, each set to zero.
         */
        val INITIAL_LIST = listOf(
            BeAmount(BeType.Chicken, 0),
            BeAmount(BeType.Gourd, 0),
            BeAmount(BeType.Deer, 0),
            BeAmount(BeType.Fish, 0),
            BeAmount(BeType.Shrimp, 0),
            BeAmount(BeType.Crab, 0)
        )
    }
}
