/*
 * One row: text fields default to empty, while left and right titles and statuses are required.
 */
package com.component.sb.presenter.ui.guide

data class GuideSubItem(
    val title: String = "",
    val score: String = "",
    val scoreNote: String = "",
    val ratio: String ="",
    val leftTitle: String,
    val rightTitle: String,
    val leftStatus: GuideStatus,
    val rightStatus: GuideStatus
)
