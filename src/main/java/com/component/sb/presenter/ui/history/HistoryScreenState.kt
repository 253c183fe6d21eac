/*
 * An immutable snapshot of the history screen: the selected status, loading and refresh flags,
 * login status, raw slips with their display items, and settings.
 */
package com.component.sb.presenter.ui.history

import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.request.BHistoryStatus
import com.component.sb.data.model.sport.HistorySetting
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

/**
 * Every field has a default, so HistoryScreenState() is the initial state: the Active status,
 * nothing loading, logged out, empty lists and null optional values.
 */
data class HistoryScreenState(
    val type: BHistoryStatus = BHistoryStatus.Active,
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val beDisplayItem: BeDisplayItem? = null,
    val historyList: List<BDataSlipHistory> = emptyList(),
    val displayItems: List<HistoryCardDisplayItem> = emptyList(),
    val setting: HistorySetting? = null,
    val isRefreshing: Boolean = false,
)
