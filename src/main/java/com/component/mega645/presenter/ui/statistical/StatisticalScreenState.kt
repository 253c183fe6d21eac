/*
 * Holds the statistics screen's immutable UI state; the defaults describe a first load under
 * PreviousRound10, with the network assumed connected and no statistics yet.
 */
package com.component.mega645.presenter.ui.statistical

import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter

data class StatisticalScreenState(
    val winingStatsFilter: WiningStatsFilter = WiningStatsFilter.PreviousRound10,
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,

    val itemList: List<WiningStatsFilter> = listOf(
        WiningStatsFilter.PreviousRound10,
        WiningStatsFilter.PreviousRound20,
        WiningStatsFilter.PreviousRound30,
        WiningStatsFilter.PreviousRound40,
        WiningStatsFilter.PreviousRound50
    ),

    val statistics: List<WiningStatsDisplay> = emptyList(),
)
