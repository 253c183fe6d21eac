package com.component.sicbo.data.model

/**
 * pairNum defaults to null, so it is set only where a caller passes it.
 */
data class Multiplier(
    val beType: BeType,
    val value: Long,
    val pairNum: Int? = null
)

/**
 * Builds a Multiplier under the names the parser uses: official is the bet type, multiplier the
 * value and overAllNumbers the count of dice that supplied a single-face bet's value.
 */
fun Multiplier(official: BeType, multiplier: Number, overAllNumbers: Int? = null): Multiplier =
    Multiplier(beType = official, value = multiplier.toLong(), pairNum = overAllNumbers)
