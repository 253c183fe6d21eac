/*
 * Lists the outgoing search events; the only one, View, carries a HotEventType.
 */
package com.component.sb.presenter.ui.league.v2.search

import com.component.sb.presenter.widget.hot.HotEventType

sealed class SearchEventInLeagueEvent {


    data class View(val type: HotEventType): SearchEventInLeagueEvent()
}
