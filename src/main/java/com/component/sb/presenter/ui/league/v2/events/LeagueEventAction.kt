/*
 * Inputs a league event screen accepts: start, raw live and other data strings, date data, a
 * chosen date index, and view-all requests.
 */
package com.component.sb.presenter.ui.league.v2.events

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueEventAction {
    data object StartComponent : LeagueEventAction()
    data class Data(val liveData: String, val data: String) : LeagueEventAction()
    data class EventDateData(val data: String) : LeagueEventAction()
    data class DateChanged(val dateIndex: Int) : LeagueEventAction()
    data class ViewAll(val type: HotEventType) : LeagueEventAction()
}
