/*
 * One-off event asking the screen to open the view-all list of a type.
 */
package com.component.sb.presenter.ui.league.v2.events

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueEventEvent {
    data class View(val type: HotEventType): LeagueEventEvent()
}
