/*
 * Lists the one-off league-favorite events: View carries a HotEventType, and OpenLeagueDetail is a
 * parameterless singleton.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueFavoriteEvent {
    data class View(val type: HotEventType) : LeagueFavoriteEvent()
    data object OpenLeagueDetail : LeagueFavoriteEvent()
}
