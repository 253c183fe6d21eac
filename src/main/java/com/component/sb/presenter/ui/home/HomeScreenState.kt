/*
 * Holds the home screen UI state as one immutable data class whose defaults describe the initial
 * screen: not logged in, first tab, newbie play mode, Live time range, not loading and empty
 * collections.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.event.League
import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.network.model.TimeRangeData
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.home.components.Section

/**
 * As a data class, changes come from copy, which produces a new state; the favorite sets hold each
 * string once, and the date fields default to 0.
 */
data class HomeScreenState(
    val isLoginSuccess: Boolean = false,
    val selectedIndex: Int = 0,
    val playMode: PlayMode = PlayMode.NEWBIE,
    val selectedStartDate: Long = 0L,
    val selectedEndDate: Long = 0L,
    val nextDay: Long = 0L,
    val next3Day: Long = 0L,
    val favoriteLeagues: Set<String> = emptySet(),
    val favoriteOdd: Set<String> = emptySet(),
    val timeRangeData: TimeRangeData = TimeRangeData(),
    val timeRange: TimeRangeEnum = TimeRangeEnum.Live,
    val menuCounter: MenuCounter? = null,
    val leagues: List<League> = emptyList(),
    val sections: List<Section> = emptyList(),
    val isLoading : Boolean = false,
    val enablePL: Boolean = false,

    val oddStyleSetting: OddStyleSetting? = null,
    val favoriteData: FavoriteData = FavoriteData(emptyMap()),
    val ids: Set<String> = emptySet()
)
