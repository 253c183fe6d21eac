/*
 * Lists the actions the match detail screen can send: start, reopen and restart steps; detail,
 * stream-link and WSS event payloads passed as raw strings; tab, secondary-tab, market-group and
 * type selection; market reordering and pinning; and theme changes.
 */
package com.component.sb.presenter.ui.match

import theme.ThemeMode

sealed class MatchDetailAction {
    data object StartComponent: MatchDetailAction()

    data class DetailUpdated(val data: String): MatchDetailAction()
    data class StreamLinkUpdated(val data: String): MatchDetailAction()
    data class OnTabIndexChanged(val index: Int): MatchDetailAction()

    data class WSSEventList(val data: String): MatchDetailAction()
    data class On2ndTabIndexChanged(val index: Int): MatchDetailAction()
    data class OnMarketGroupChanged(val index: Int): MatchDetailAction()
    /**
     * Carries the moved item's starting and target positions, in that order.
     */
    data class OnUpdateOrder(val from: Int, val to: Int): MatchDetailAction()
    /**
     * Identifies the market to pin by its string key, not by an index.
     */
    data class OnPinMarketUpdated(val key: String): MatchDetailAction()
    data class ThemeChanged(val theme: ThemeMode): MatchDetailAction()

    data object OpenNewMatch: MatchDetailAction()
    /** Loads the match again after a failed load. */
    data object RESTART: MatchDetailAction()
    data class SelectType(val type: Int): MatchDetailAction()
}
