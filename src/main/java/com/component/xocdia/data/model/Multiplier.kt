/*
 * Pairs a BeType with an integer value within a History round.
 */
package com.component.xocdia.data.model

data class Multiplier(
    val beType: BeType,
    val value: Int
)
