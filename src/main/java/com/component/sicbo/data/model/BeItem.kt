/*
 * Pairs a possibly null bet type with its amount as text.
 */
package com.component.sicbo.data.model

data class BeItem(
    val beType: BeType?,
    val amount: String
)
