/*
 * Holds a league standings screen's state: the navigation request, league id and enum, and a
 * ViewState that is loading, empty, or content with team rows and current outcomes; a default
 * instance starts in Loading with an empty id.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum
import kotlinx.parcelize.Parcelize

@Keep
data class LeagueStandingState(
    val requestParam: LeagueDetailNav? = null,
    val leagueId: String = "",
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val viewState: ViewState = ViewState.Loading
) {
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data class Content(
            val items: List<TeamStandingDisplay> = emptyList(),
            val currentOutcomes: List<CurrentOutcomeEnum> = emptyList()
        ) : ViewState()
    }
}
