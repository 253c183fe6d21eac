/*
 * Holds immutable league detail screen state whose defaults describe a loading, not-yet-started
 * screen. Live and non-live sections keep separate ViewStates, so one can show content while the
 * other still loads.
 */
package com.component.sb.presenter.ui.league.v2

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum
import kotlinx.parcelize.Parcelize

@Keep
data class LeagueDetailState(
    val requestParam: LeagueDetailNav? = null,
    val leagueId: String = "",
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val viewLiveState: ViewState = ViewState.Loading,
    val viewState: ViewState = ViewState.Loading,
    val query: String = "",
    val isStarted: Boolean = false,
) {
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        /**
         * Default tabs are ten empty strings, so a Content built without arguments still has ten
         * tab slots.
         */
        @Parcelize
        data class Content(
            val tabs: List<String> = List(10) { "" },
            val dates: List<String> = listOf(),
            val items: List<HotEventListUI> = listOf(),
        ) : ViewState()
    }
}
