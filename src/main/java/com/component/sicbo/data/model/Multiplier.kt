package com.component.sicbo.data.model

/**
 * pairNum defaults to null, so it is set only where a caller passes it.
 */
data class Multiplier(
    val beType: BeType,
    val value: Long,
    val pairNum: Int? = null
)
