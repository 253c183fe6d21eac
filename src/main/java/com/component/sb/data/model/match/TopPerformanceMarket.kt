/*
 * Immutable record of one market entry read from top-performer statistics JSON.
 */
package com.component.sb.data.model.match

import androidx.annotation.Keep

@Keep
data class TopPerformanceMarket(
    val marketId: Int,
    val point: String,
    val selectionName: String,
    val percent: Double
)
