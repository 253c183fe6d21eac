/*
 * One-off events the team favorites screen emits; OpenTeamDetail carries the team as JSON.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import com.component.sb.presenter.widget.hot.HotEventType

sealed class TeamFavoriteEvent {
    data class View(val type: HotEventType) : TeamFavoriteEvent()
    data class OpenTeamDetail(val item: String) : TeamFavoriteEvent()
}
