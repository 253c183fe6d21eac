/*
 * Pairs a BeType with a Long amount; INITIAL_LIST starts all four types at zero.
 */
package com.component.taixiujp.data.model

data class BeAmount(
    val type: BeType,
    val amount: Long
) {
    companion object {
        val INITIAL_LIST = listOf(
            BeAmount(BeType.Small, 0),
            BeAmount(BeType.Big, 0),
            BeAmount(BeType.Odd, 0),
            BeAmount(BeType.Even, 0)
        )
    }
}
