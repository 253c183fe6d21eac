/*
 * Pairs a minimum and a maximum playout delay as two plain integers, compared by value.
 */
package com.lorratec.subscribers

data class ForcePlayoutDelay(
    val minimumDelay: Int,
    val maximumDelay: Int,
)
