/*
 * Bet amounts for each of the four areas: tiger, tie, dragon and suited tie.
 */
package com.component.rongho.data.manager.model

data class TableBets(
    val tiger: Long,
    val tie: Long,
    val dragon: Long,
    val suitedTie: Long
) {
    /**
     * Summed again on every read, so 100, 0, 50, 0 gives 150.
     */
    val total: Long get() = tiger + tie + dragon + suitedTie
}
