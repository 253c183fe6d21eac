/*
 * Holds Long amounts for five baccarat bet areas.
 */
package com.component.baccarat.data.model

data class TableBets(
    val player: Long,
    val banker: Long,
    val playerPair: Long,
    val tie: Long,
    val bankerPair: Long
) {
    /**
     * Adds all five areas, e.g. 10+20+0+5+0 gives 35.
     */
    fun getTotal() = player + banker + playerPair + tie + bankerPair
}
