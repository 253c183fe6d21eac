/*
 * Immutable state for searching events inside one league: the query, navigation parameters, live
 * and regular event lists, and a separate status for each list.
 */
package com.component.sb.presenter.ui.league.v2.search

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum
import kotlinx.parcelize.Parcelize

/**
 * Defaults start both lists empty and both statuses in Loading.
 */
@Keep
data class SearchEventInLeagueState(
    val leagueId: String = "",
    val query: String = "",
    val requestParam: LeagueDetailNav? = null,
    val liveItems: List<HotEventDisplay> = emptyList(),
    val items: List<HotEventDisplay> = emptyList(),
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val viewLiveState: ViewState = ViewState.Loading,
    val viewState: ViewState = ViewState.Loading
) {
    @Parcelize
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        /**
         * Content holds its own two lists, apart from the outer items and liveItems fields, so the
         * two can differ.
         */
        @Parcelize
        data class Content(
            val items: List<HotEventDisplay> = emptyList(),
            val liveItems: List<HotEventDisplay> = emptyList()
        ) : ViewState()
    }
}
