/*
 * Compose state for the history setting screen, grouping display lists, current setting, selection
 * and flags.
 */
package com.component.sb.presenter.ui.history.components.filter

import androidx.compose.runtime.Immutable
import com.component.sb.data.model.sport.HistorySetting

@Immutable
data class HistorySettingScreenState (
    val items:List<HistorySettingDisplay> = emptyList(),
    val itemGs:HistorySettingDisplay ,
    val oddStyleItems:List<HistorySettingDisplay> = emptyList(),
    val setting: HistorySetting ,
    val selectedIndex: Int = 0,
    val isLoading:Boolean = false,
    val sortByTime:Boolean = false
)
