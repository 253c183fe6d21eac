/*
 * Immutable screen state: selected tab indices, tab labels and shown items; both indices start at
 * zero.
 */
package com.component.sb.presenter.ui.guide

data class GuideState(
    val selectedMainTab: Int = 0,
    val selectedSubTab: Int = 0,
    val mainTabs: List<String> = emptyList(),
    val subTabs: List<String> = emptyList(),
    val guideItems: List<GuideItem> = emptyList()
)
