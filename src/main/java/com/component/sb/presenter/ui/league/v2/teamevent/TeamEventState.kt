/*
 * Holds the screen state for a team's events: the team, league context taken from the selected
 * league, a count of listed groups and a view state. The view state starts as Loading, becomes
 * NoItems when both lists are empty or parsing fails, and is otherwise Content with both lists.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.widget.top.model.LeagueEnum
import kotlinx.parcelize.Parcelize

@Keep
data class TeamEventState(
    val team: TeamDisplay,
    val leagueId: String="",
    val numberOfEvent: Int = 0,
    val selectedDateIndex: Int = 0,
    val requestParam: LeagueDetailNav? = null,
    val leagueEnum: LeagueEnum= LeagueEnum.DEFAULT,
    val viewState: ViewState = ViewState.Loading,
){
    @Parcelize
    sealed class ViewState : Parcelable {

        @Parcelize
        data object Loading : ViewState()


        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data class Content(
            val items: List<HotEventListUI> = listOf(),
            val liveItems: List<HotEventListUI> = listOf(),
        ) : ViewState()
    }

}
