/*
 * Holds what the statistics screen renders: the chosen filter, loading and connectivity flags, the
 * filter options offered and the statistics list.
 */
package com.component.mega655.presenter.ui.statistical

import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter

/**
 * Defaults describe a first load: isLoading starts true, PreviousRound10 is selected, and
 * statistics stays empty until data is set.
 */
data class StatisticalScreenState(
    val winingStatsFilter: WiningStatsFilter = WiningStatsFilter.PreviousRound10,
    val isLoading: Boolean = true,
    val isNetworkConnected: Boolean = true,
    val itemList: List<WiningStatsFilter> = listOf(
        WiningStatsFilter.PreviousRound10,
        WiningStatsFilter.PreviousRound20,
        WiningStatsFilter.PreviousRound30,
        WiningStatsFilter.PreviousRound40,
        WiningStatsFilter.PreviousRound50,
    ),
    val statistics: List<WiningStatsDisplay> = emptyList(),
)
