/*
 * Pairs a BeType with an amount that is held as a string.
 */
package com.component.taixiujp.data.model

data class BeItem(
    val beType: BeType,
    val amount: String
)
