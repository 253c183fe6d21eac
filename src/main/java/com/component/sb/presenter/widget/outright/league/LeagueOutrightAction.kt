/*
 * Inputs the league outright component accepts: a start carrying a league id, raw string data,
 * search text edits and item clicks.
 */
package com.component.sb.presenter.widget.outright.league

import androidx.compose.runtime.Immutable

@Immutable
sealed class LeagueOutrightAction {
    data class StartComponent(val leagueId: String) : LeagueOutrightAction()
    data class Data(val data: String) : LeagueOutrightAction()
    data class OnSearchChanged(val query: String) : LeagueOutrightAction()
    data class OnItemClick(val leagueId: Long, val id: String) : LeagueOutrightAction()
}
