/*
 * Holds the setting screen's sport rows, selected index, loading flag and time-sort flag; by
 * default the list is empty while the index is 0.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.compose.runtime.Immutable

@Immutable
data class EventSportSettingScreenState(
    val items: List<EventSportSettingDisplay> = emptyList(),
    val selectedIndex: Int = 0,
    val isLoading: Boolean = false,
    val sortByTime: Boolean = false
)
