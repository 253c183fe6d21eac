/*
 * Holds the immutable UI state of a sport screen: filters such as sport, subtype, query, league
 * and selected date, plus separate load states for a live list and a main list. Each list's
 * ViewState is Loading, NoItems or Content with event items.
 */
package com.component.sb.presenter.ui.sport

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.sport.SportEventSetting
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.widget.top.model.LeagueEnum

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe the state before data arrives: both lists Loading, date index 0, tabs
 * prefilled with ten empty strings, and filterLeagues null rather than an empty set.
 */
@Keep
@Immutable
data class SportState(
    val isPullRefreshLoading: Boolean = false,
    val sportId: Int = 0,
    val sportSubType: SportSubType? = null,
    val query: String = "",
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val viewLiveState: ViewState = ViewState.Loading,
    val viewState: ViewState = ViewState.Loading,
    val selectedDateIndex: Int = 0,
    val tabs: ImmutableList<String> = List(10) { "" }.toImmutableList(),
    val dates: ImmutableList<String> = persistentListOf(),
    val rawDates: ImmutableList<String> = persistentListOf(),
    val filterLeagues: Set<String>? = null,
    val sportEventSetting: SportEventSetting = SportEventSetting(),
    val settingApplied: Boolean = false,
) {
    // Sealed, so a when over either list state must cover Content, Loading and NoItems.
    sealed class ViewState : Parcelable {
        /**
         * Content defaults to an empty list, so an empty Content and NoItems remain distinct
         * states.
         */
        @Stable
        @Parcelize
        data class Content(val items: ImmutableList<HotEventListUI> = persistentListOf()) : ViewState()

        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()
    }
}
