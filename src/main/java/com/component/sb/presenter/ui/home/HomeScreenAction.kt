/*
 * Declares every action the home screen's handlers receive as one sealed hierarchy, so a `when`
 * over HomeScreenAction can be checked for exhaustiveness. Objects signal events with no payload,
 * while data classes carry ids, raw string data, a time range or a navigation model, and compare
 * by value. Internal groups further actions nested under the same root.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.match.EventNav
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.match.model.MatchDetailNav

sealed class HomeScreenAction {

    /**
     * Unlike WSSEventList, the raw data here comes paired with the time range it belongs to.
     */
    data class EventList(val data: String, val timeRange: TimeRangeEnum) : HomeScreenAction()
    data class WSSEventList(val data: String) : HomeScreenAction()

    data object OnFavoriteClick : HomeScreenAction()
    data object OnSearchClick : HomeScreenAction()
    data object OnBack : HomeScreenAction()
    data object PLStateChanged : HomeScreenAction()

    data class OnTimeRangeClick(val index: Int) : HomeScreenAction()

    data class LeagueFavoriteUpdate(val id: String) : HomeScreenAction()
    data class MatchFavoriteUpdate(val id: String) : HomeScreenAction()
    data class PlayModeChanged(val data: PlayMode) : HomeScreenAction()
    data class MenuCounter(val data: String) : HomeScreenAction()
    data class MatchDetailClick(val data: MatchDetailNav) : HomeScreenAction()
    data class MatchNotificationClick(val data: EventNav) : HomeScreenAction()
    data class AddToPLayB(val data: BeDisplayItem) : HomeScreenAction()
    /**
     * Sets hold each league id, and each odd in FavoriteOddChanged, at most once, so duplicates
     * collapse.
     */
    data class FavoriteLeagueChanged(val leagueIds: Set<String>) : HomeScreenAction()
    data class FavoriteOddChanged(val odds: Set<String>) : HomeScreenAction()
    data class FilterDateChanged(val startDate : Long, val endDate : Long) : HomeScreenAction()

    sealed class Internal : HomeScreenAction() {
        // Nested here but derived from HomeScreenAction directly, not from Internal
        data class FavoriteUpdated(val data: FavoriteData) : HomeScreenAction()
        data class PlayModeUpdated(val data: PlayMode) : HomeScreenAction()
        /**
         * This is the only subtype declared here that extends Internal, so a match on Internal
         * reaches just this case.
         */
        data class OnTimeRangeChanged(val timeRange: TimeRangeEnum) : Internal()

    }

}
