/*
 * Ties an Int multiplier value to one BeType as an immutable value.
 */
package com.component.xocdiajp.data.model

data class Multiplier(
    val beType: BeType,
    val value: Int
)
