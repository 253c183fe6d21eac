package com.component.sb.presenter.components.match

/**
 * Nothing here checks that the two percentages sum to 100.
 */
data class PercentBarData(
    val leftPercent: Int,
    val rightPercent: Int,
    val label: String,
)
