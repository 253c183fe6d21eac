/*
 * Shows a search screen for events inside one league, with a sticky search bar above a list of
 * live events, upcoming events and the league outright widget. Each query typed is sent to both
 * the event-search view model and the outright view model, so the two results filter together.
 * Both view models are started with the league id one second after the screen first composes.
 * Their two view states are merged so that the empty-result message appears only when neither has
 * items. Tapping an event card is passed through the event-detail navigation view model, which
 * `EventDetailNavigation` observes.
 */
package com.component.sb.presenter.ui.league.v2.search

import com.component.sb.presenter.components.views.WidgetLoadingView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.extension.statusBarHeightDp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.SearchView
import com.component.sb.presenter.components.hotevent.SoccerEventListCard
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.rootNavController
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightState
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidget
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundRoundedCorner
import app.theme.ThemeUtils.normalTextColor

/**
 * Collects both state flows with lifecycle awareness, so both the event state and the outright
 * state are read on every recomposition that picks up a new emission.
 */
@Composable
fun SearchEventInLeague(
    leagueId: String,
    viewModel: SearchEventInLeagueViewModel = hiltViewModel(),
    eventDetailNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current
) {

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val outrightState by leagueOutrightViewModel.stateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val nav = rootNavController.current
    val statusBarHeight = statusBarHeightDp()
    // Computed once on first composition and kept after that; with a 24dp status bar the header is
    // 72dp tall, 48dp of which is left for the search view.
    val headHeight = remember {
        (48.dp + statusBarHeight)
    }
    /** No items only when both the events and the outright widget are empty */
    val unifiedState by remember {
        // Reading the delegated states inside `derivedStateOf` tracks both flows. For example,
        // events NoItems with outright Content gives `state.viewState`, which is also NoItems, so
        // the NoItems branch below decides between the message and the widget.
        derivedStateOf {
            val isNoItemInGamePlay = state.viewState == SearchEventInLeagueState.ViewState.NoItems
            if (isNoItemInGamePlay) {
                if (outrightState.viewState == LeagueOutrightState.ViewState.NoItems) {
                    SearchEventInLeagueState.ViewState.NoItems
                } else {
                    state.viewState
                }
            } else {
                state.viewState
            }
        }
    }
    // Keyed on the navigation view model, so every card gets the same lambda instance across
    // recompositions until that view model changes.
    val onItemClick: (HotEventAction) -> Unit = remember(eventDetailNavigationViewModel) {
        { action: HotEventAction ->
            eventDetailNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(action))
        }
    }
    /** Event detail navigation observe */
    EventDetailNavigation(eventDetailNavigationViewModel, colorManager)
    /** Start components */
    LaunchedEffect(Unit) {
        /** Delay 1 second then start the components */
        delay(1000)
        // Both components get the same league id in the same coroutine. The events view model is
        // sent its start action before the outright view model.
        viewModel.trySendAction(SearchEventInLeagueAction.StartComponent(leagueId))
        leagueOutrightViewModel.trySendAction(LeagueOutrightAction.StartComponent(leagueId))
    }
    LazyColumn(
        modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
    ) {
        /** Header search view */
        stickyHeader {
            // The fixed height clips the header to the status bar inset plus the search view. The
            // spacer below pushes the search view under the status bar.
            Column(
                modifier = colorManager.backgroundRoundedCorner(
                    Modifier
                        .fillMaxWidth()
                        .clip(shape = RectangleShape)
                        .height(headHeight)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(height = statusBarHeight))
                // `onNavigateResult` is a no-op here. `onNavigateState` pops the root back stack
                // from a coroutine tied to this composition.
                SearchView(
                    state = state.query,
                    withFocus = true,
                    onQueryChanged = {
                        viewModel.trySendAction(SearchEventInLeagueAction.OnSearchChanged(it))
                        leagueOutrightViewModel.trySendAction(LeagueOutrightAction.OnSearchChanged(it))
                    },
                    onNavigateResult = {},
                    onNavigateState = {
                        coroutineScope.launch {
                            nav.popBackStack()
                        }
                    }
                )
            }
        }
        // Copied into a local value so the `when` sees one consistent state and the `is` check can
        // smart-cast it.
        val currentState = unifiedState
        when (currentState) {
            is SearchEventInLeagueState.ViewState.Content -> {

                // The keyed header item always stays in the list. Only its text animates in or out
                // as live items appear or disappear.
                item(key = "LIVE_SECTION") {
                    AnimatedVisibility(visible = (currentState as SearchEventInLeagueState.ViewState.Content).liveItems.isNotEmpty()) {
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = "Trực tiếp",
                            lineHeight = 24.sp,
                            style = AppTypography.bodyLargeBold().copy(color = normalTextColor(colorManager))
                        )
                    }
                }
                // These rows have no keys, so Compose tracks them by position within this section.
                items(currentState.liveItems) { item ->
                    SoccerEventListCard(
                        item = item,
                        onHotEventClick = onItemClick,
                        manager = colorManager
                    )
                }
                // Works the same way as the live header, but is driven by the upcoming `items`
                // list.
                item(key = "PRE_MATCHES_SECTION") {
                    AnimatedVisibility(visible = (currentState as SearchEventInLeagueState.ViewState.Content).items.isNotEmpty()) {
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = "Sắp diễn ra",
                            lineHeight = 24.sp,
                            style = AppTypography.bodyLargeBold().copy(color = normalTextColor(colorManager))
                        )
                    }
                }
                items(currentState.items) { item ->
                    SoccerEventListCard(
                        item = item,
                        onHotEventClick = onItemClick,
                        manager = colorManager
                    )
                }

                // In the Content state the outright widget is composed after both event
                // sections.
                item(
                    key = "League_outright"
                ) {
                    // Gets the same view model instance this screen starts and sends queries to,
                    // so the widget shows the state already being filtered.
                    LeagueOutrightWidget(leagueId, leagueOutrightViewModel)
                }

            }

            // While loading, the list shows only the sticky header and a single loading row.
            SearchEventInLeagueState.ViewState.Loading -> {
                item {
                    Loading()
                }
            }

            SearchEventInLeagueState.ViewState.NoItems -> {
                // Checks the outright state again here. The message appears only when both sources
                // are empty; otherwise the outright widget is shown alone.
                if (outrightState.viewState == LeagueOutrightState.ViewState.NoItems) {
                    item {
                        Text(
                            text = "Không có sự kiện nào"
                        )
                    }
                } else {
                    // Uses the same key as in the Content branch, so the widget keeps the same
                    // item identity when the view state switches.
                    item(
                        key = "League_outright"
                    ) {
                        LeagueOutrightWidget(leagueId, leagueOutrightViewModel)
                    }
                }
            }

        }
    }
}

/** The loading row of this list. */
@Composable
private fun Loading() {
    // Has no parameters; all its appearance comes from `WidgetLoadingView`.
    WidgetLoadingView()
}
