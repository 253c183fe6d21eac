/*
 * Pairs a BeType with an amount kept as a string.
 */
package com.component.rongho.data.manager.model

data class BeItem(
    val beType: BeType,
    val amount: String
)
