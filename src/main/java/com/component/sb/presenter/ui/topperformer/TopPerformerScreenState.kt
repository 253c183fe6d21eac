/*
 * Immutable UI state for the top performer screen, holding the ranking list, the current user's
 * entry and the active filters.
 */
package com.component.sb.presenter.ui.topperformer

import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.data.model.topperformer.TopPerformer

data class TopPerformerScreenState(
    val items: List<TopPerformer> = emptyList(),
    val userData: TopPerformer,
    val selectedIndex: Int = 0,
    val filterDateType: FilterDateType = FilterDateType.T7,
    val filterPerformType: FilterPerformType = FilterPerformType.WIN_RATE,
    val isLoading: Boolean = false
)
