/*
 * Closed set of actions for the league screen: event and favourite lists arrive as raw strings,
 * and Internal groups its subtype apart from the others.
 */
package com.component.sb.presenter.ui.league

import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.match.model.MatchDetailNav

sealed class LeagueScreenAction {
    data class EventList(val data: String) : LeagueScreenAction()
    data class WSSEventList(val data: String) : LeagueScreenAction()
    data class ScreenTypeUpdate(val type: LeagueScreenType) : LeagueScreenAction()
    data class MatchDetailClick(val data: MatchDetailNav) : LeagueScreenAction()
    /**
     * isAdd chooses between adding and deleting the given favourite event.
     */
    data class AddOrDeleteFavorite(
        val data: FavoriteEvent,
        val isAdd: Boolean,
    ) : LeagueScreenAction()

    data class FavoriteEventList(val data: String) : LeagueScreenAction()

    /**
     * A when on LeagueScreenAction can match Internal to handle these separately from the other
     * actions.
     */
    sealed class Internal : LeagueScreenAction() {
        data class FavoriteUpdated(val data: FavoriteData) : Internal()
    }
}
