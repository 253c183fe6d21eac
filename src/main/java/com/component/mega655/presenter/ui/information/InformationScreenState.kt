/*
 * Holds the immutable UI state for the information screen: the selected tab index, the three
 * default tabs, the chosen period count with its options, and the loaded statistics.
 */
package com.component.mega655.presenter.ui.information

import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.presenter.ui.information.model.StatisticDisplayItem

data class InformationScreenState(
    val selectedIndex: Int = 0,
    val informationTab: List<InformationTab> = listOf(
        InformationTab.About,
        InformationTab.HowToPlay,
        InformationTab.Reward,
    ),
    val periodCount: Int = 0,
    val periodCountList: List<Int> = emptyList(),
    val statistics: List<StatisticDisplayItem> = emptyList(),
)
