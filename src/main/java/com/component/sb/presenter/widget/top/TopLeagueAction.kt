/*
 * Inputs the top-league widget can receive: loaded leagues, a league chosen to open, or a start
 * signal.
 */
package com.component.sb.presenter.widget.top

import androidx.compose.runtime.Immutable
import com.component.sb.data.model.league.TopLeague

@Immutable
sealed class TopLeagueAction {
    data class Data(val topLeagues: List<TopLeague>) : TopLeagueAction()
    data class OpenLeagueDetail(val item: TopLeagueDisplay) : TopLeagueAction()

    data object StartComponent: TopLeagueAction()
}
