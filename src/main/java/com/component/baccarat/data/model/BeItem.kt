/*
 * Pairs a BeType with its amount, which is kept as text.
 */
package com.component.baccarat.data.model

data class BeItem(
    val beType: BeType,
    val amount: String
)
