/*
 * Pairs a BeType with a Long amount; INITIAL_LIST holds one zero entry per BeType, in declaration
 * order.
 */
package com.component.rongho.data.manager.model

data class BeAmount(
    val type: BeType,
    val amount: Long,
) {
    companion object {
        val INITIAL_LIST = listOf(
            BeAmount(BeType.Dragon, 0),
            BeAmount(BeType.Tiger, 0),
            BeAmount(BeType.SuitedTie, 0),
            BeAmount(BeType.Tie, 0)
        )
    }
}
