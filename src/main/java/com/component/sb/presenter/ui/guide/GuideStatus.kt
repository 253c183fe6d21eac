/*
 * Closed set of five singleton statuses assigned to each sub-item's left and right sides.
 */
package com.component.sb.presenter.ui.guide

sealed class GuideStatus {
    data object Win : GuideStatus()
    data object WinHalf : GuideStatus()
    data object Lose : GuideStatus()
    data object LoseHalf : GuideStatus()
    data object Refund : GuideStatus()
}
