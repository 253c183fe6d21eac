/*
 * Immutable screen state for a league's events: identifiers, tab labels, date lists with a
 * selected index, and a ViewState that is Loading, NoItems or Content.
 */
package com.component.sb.presenter.ui.league.v2.events

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum
import kotlinx.parcelize.Parcelize

@Keep
data class LeagueEventState(
    val tabs: List<String> = List(10) { "" },
    val dates: List<String> = emptyList(),
    val rawDates: List<String> = emptyList(),
    val leagueId: String = "",
    val sportId: Int = -1,
    val selectedDateIndex: Int = 0,
    val requestParam: LeagueDetailNav? = null,
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val viewState: ViewState = ViewState.Loading,
) {
    // Parcelable, with each case's implementation generated by Parcelize.
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data class Content(
            val items: List<HotEventDisplay> = emptyList(),
            val liveItems: List<HotEventDisplay> = emptyList()
        ) : ViewState()
    }
}
