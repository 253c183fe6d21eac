/*
 * An immutable snapshot of the performer-info view, changed through `copy()`. Every field has a
 * default, so `PerformerInfoState()` is empty, not loading, on the first index, and filtered by T7
 * and WIN_RATE.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.data.model.topperformer.PerformerInfo
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.presenter.ui.topperformer.model.PerformHistoryOddDisplay

data class PerformerInfoState(
    val historyItemsDisplay: List<PerformHistoryOddDisplay> = emptyList(),
    val performer: TopPerformer? = null,
    val performerInfo: PerformerInfo? = null,
    val selectedIndex: Int = 0,
    val filterDateType: FilterDateType = FilterDateType.T7,
    val filterPerformType: FilterPerformType = FilterPerformType.WIN_RATE,
    val copyTradeDetails: List<CopyBetUserDetails> = emptyList(),
    val copyTradeDisplayItems: List<CopyTradeItemDisplay> = emptyList(),
    val totalRecords: Int = 0,
    val isLoading: Boolean = false,
)
