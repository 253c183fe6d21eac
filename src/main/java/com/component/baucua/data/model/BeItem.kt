/*
 * Pairs a symbol with an amount that is kept as a String.
 */
package com.component.baucua.data.model

data class BeItem(
    val beType: BeType,
    val amount: String
)
