/*
 * Holds a left and right integer percentage with a text label.
 */
package com.component.sb.presenter.components.match

/**
 * Neither percentage is range-checked, and nothing requires them to sum to 100.
 */
data class StatPercentBarData(
    val leftPercent: Int,
    val rightPercent: Int,
    val label: String
)
