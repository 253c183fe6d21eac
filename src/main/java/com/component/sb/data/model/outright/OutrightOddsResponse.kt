package com.component.sb.data.model.outright

/**
 * One property per OutrightOddNumberField entry, in the same order.
 */
data class OutrightOddsResponse(
    val selectionId: String,
    val selectionName: String,
    val selectionLogo: String,
    val offerId: String,
    val odd: Double,
    val cls: String,
    val isSuspended: Boolean
)
