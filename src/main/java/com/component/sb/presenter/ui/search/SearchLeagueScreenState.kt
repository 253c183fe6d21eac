/*
 * Holds all UI state of the league search screen in one immutable data class, so any change is
 * made by copying it with new field values.
 */
package com.component.sb.presenter.ui.search

import com.component.sb.data.model.PlayMode
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.TimeRangeData
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague
import com.component.sb.presenter.ui.search.components.SearchHistoryItem

/**
 * The default tab titles are looked up through localized only when an instance is built without
 * them, so copies keep the titles from the language that was active at that time.
 */
data class SearchLeagueScreenState(
    val isLoginSuccess: Boolean = false,
    // 热词列表
    val historyItems: List<SearchHistoryItem> = emptyList(),
    // 游戏玩发
    val selectedIndex: Int = 0,
    val playMode: PlayMode = PlayMode.NEWBIE,
    // 时间
    val timeRange: TimeRangeData = TimeRangeData(),
    val searchTabText: List<String> = listOf(
        localized(AppStringKey.TabSearchMatchTitle),
        localized(AppStringKey.TabSearchLeagueTitle)
    ),
    // 搜索框文本
    val searchText: String = "",
    val isLoading: Boolean = false,
    // 搜索联赛结果
    val searchLeagueResult: List<SearchLeague> = emptyList(),
    // 搜索事件结果
    val searchEventResult: List<SearchEvent> = emptyList(),
    // 热门事件
    val hotEventResult: List<SearchEvent> = emptyList()
)
