/*
 * Holds one Long bet amount for each table area.
 */
package com.component.xocdiajp.data.model

data class TableBets(
    val zeroRed: Long,
    val oneRed: Long,
    val twoRed: Long,
    val threeRed: Long,
    val fourRed: Long,
    val even: Long,
    val odd: Long,
    val minorJP: Long,
    val grandJP: Long
) {
    /**
     * Recomputed on every read as the sum of all nine amounts.
     */
    val total: Long get() {
        return zeroRed + oneRed + twoRed + threeRed + fourRed + even + odd + minorJP + grandJP
    }
}
