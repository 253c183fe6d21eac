/*
 * Sealed set of outputs: a view carrying a HotEventType, or a league-detail navigation.
 */
package com.component.sb.presenter.ui.search.v2

import com.component.sb.presenter.widget.hot.HotEventType

sealed class SearchV2Event{
    data class View(val type: HotEventType) : SearchV2Event()
    data object NavigateToLeagueDetail : SearchV2Event()
}
