/*
 * Holds the information screen's immutable state: the selected tab, the tab list, the chosen
 * period count, its options and the statistics rows.
 */
package com.component.mega645.presenter.ui.information

import com.component.mega645.presenter.ui.information.model.InformationTab
import com.component.mega645.presenter.ui.information.model.StatisticDisplayItem

/**
 * A selectedIndex of 0 points at About, the first default tab and the page drawn for index 0.
 */
data class InformationScreenState(
    val selectedIndex: Int = 0,
    val informationTab: List<InformationTab> = listOf(
        InformationTab.About,
        InformationTab.HowToPlay,
        InformationTab.Reward
    ),
    val periodCount: Int = 0,
    val periodCountList: List<Int> = listOf(),
    val statistics: List<StatisticDisplayItem> = listOf()
)
