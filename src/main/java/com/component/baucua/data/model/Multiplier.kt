/*
 * Pairs a BeType with two integers, a count and a value, as one multiplier entry.
 */
package com.component.baucua.data.model

data class Multiplier(
    val beType: BeType,
    val count: Int,
    val value: Int
)
