/*
 * Shows a league's standings: a header above a body that switches between a table, a loading view
 * and an empty view. LeagueStandingScreen reads the view model's state flow, asks it to load the
 * season one second after the screen first appears, and passes only the view-state part to
 * PageContent. Until requestParam is set, the header falls back to the league enum's name and
 * empty ids.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.ui.league.v2.LeagueHeader
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import app.theme.backgroundNormalWithDefaults

@Composable
fun LeagueStandingScreen(
    seasonId: String,
    viewModel: LeagueStandingViewModel = hiltViewModel(),
    navigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state and resume afterwards.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val controller = RootNavController.current
    // Keyed on Unit, this runs once per entry into composition, so a later change of seasonId does
    // not send a new StartComponent.
    LaunchedEffect(Unit) {
        delay(1000)
        viewModel.trySendAction(LeagueStandingAction.StartComponent(seasonId))
    }
    // Collects one-off events emitted by the view model
    EventsEffect(viewModel) { event ->
        when (event) {
            is LeagueStandingEvent.View -> Unit
        }
    }
    Column(
        modifier = manager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The remembered lambdas keep the same identity across recompositions; the statistic click
        // handler does nothing here.
        LeagueHeader(
            league = state.leagueEnum,
            leagueName = state.requestParam?.leagueName ?: state.leagueEnum.name,
            sportId = state.requestParam?.sportId.orEmpty(),
            leagueId = state.requestParam?.leagueId.orEmpty(),
            false,
            onNavigate = remember { { controller.popBackStack() } },
            onStatisticClick = remember(viewModel) { {} }
        )
        PageContent(state = state.viewState, manager)
    }
}

@Composable
private fun PageContent(
    state: LeagueStandingState.ViewState,
    manager: ThemeManager = LocalColorsManager.current
) {
    // Each view state maps to exactly one widget; only Content carries data, its items and current
    // outcomes.
    when (state) {
        is LeagueStandingState.ViewState.Content -> LeagueTableView(
            teams = state.items,
            currentOutcomes = state.currentOutcomes,
            colorManager = manager
        )

        LeagueStandingState.ViewState.Loading -> WidgetLoadingView()

        // The empty view has a fixed 200 dp height.
        LeagueStandingState.ViewState.NoItems -> WidgetEmptyView(
            height = 200.dp,
        )
    }
}
