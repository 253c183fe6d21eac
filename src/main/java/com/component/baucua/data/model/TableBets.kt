/*
 * Holds six Long amounts for one table, one per symbol, and their sum.
 */
package com.component.baucua.data.model

data class TableBets(
    val deer: Long,
    val chicken: Long,
    val crab: Long,
    val shrimp: Long,
    val gourd: Long,
    val fish: Long
) {
    /**
     * Recomputed on each read; for example, amounts 1, 2, 0, 0, 0 and 3 give 6.
     */
    val total: Long
        get() = deer + chicken + crab + shrimp + gourd + fish
}
