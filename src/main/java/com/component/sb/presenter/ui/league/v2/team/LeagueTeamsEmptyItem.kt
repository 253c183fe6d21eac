/*
 * Acts as lazy-list item content for the league teams screen's empty state, keeping outrights
 * reachable beneath it. Both State holders are read during composition, so a change to the
 * outright view state or to the teams state's league id recomposes this item.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.widget.outright.league.LeagueOutrightState
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidget

// Spacer-style empty view, then either a second empty view (no outrights) or the outright widget.
internal class LeagueTeamsEmptyItem(
    private val outrightState: State<LeagueOutrightState>,
    private val leagueOutrightViewModel: LeagueOutrightViewModel,
    private val state: State<LeagueTeamsState>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        WidgetEmptyView(height = 200.dp)
        // Only NoItems swaps the widget for a placeholder; every other view state passes the
        // current league id and the view model to LeagueOutrightWidget.
        when (outrightState.value.viewState) {
            is LeagueOutrightState.ViewState.NoItems -> WidgetEmptyView(height = 200.dp, iconSize = 120.dp)
            else -> LeagueOutrightWidget(
                state.value.leagueId,
                leagueOutrightViewModel
            )
        }
    }
}
