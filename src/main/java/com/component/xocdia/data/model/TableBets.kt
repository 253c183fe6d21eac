/*
 * Holds one Long amount for each outcome and derives their sum.
 */
package com.component.xocdia.data.model

data class TableBets(
    val zeroRed: Long,
    val oneRed: Long,
    val twoRed: Long,
    val threeRed: Long,
    val fourRed: Long,
    val even: Long,
    val odd: Long
){
    @get:JvmName("getTotal")
    val total:Long
        get() {
            // Recomputed on every read from all seven fields; for example, 1+2+0+0+0+3+4 gives 10.
            return zeroRed+oneRed+twoRed+threeRed+fourRed+even+odd
        }
}
