/*
 * Renders a league detail screen by collecting LeagueDetailViewModel state and, after a delay,
 * starting both the league view model and the outright view model. It draws a header, then either
 * a tabbed pager with three pages or a single events list, depending on whether
 * leagueEnum.externalId is empty. Tab clicks go through scrollToPage to move the pager, because
 * user swiping is disabled. Item clicks from the events and teams content go as ItemClick actions
 * to EventDetailNavigationViewModel, which is also passed to EventDetailNavigation. The header's
 * back and search callbacks use the back-press dispatcher and the root navigation controller
 * through small private helpers.
 */
@file:JvmName("LeagueDetailScreenKt")

package com.component.sb.presenter.ui.league.v2

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.LeagueEventTab
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.league.v2.events.LeagueEventsContent
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContent
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsContent
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.widget.outright.league.LeagueOutrightAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults

@Composable
fun LeagueDetailScreen(
    viewModel: LeagueDetailViewModel = hiltViewModel(),
    eventNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val tabNames = remember { listOf("Trận đấu", "Đội bóng", "Thống kê") }
    // tabNames is remembered once, so this key never changes and the count is fixed at 3 (pages 0,
    // 1 and 2).
    val pageCount = remember(tabNames) { getPageCount(tabNames) }
    // The pager reads its page count through this lambda, which returns the remembered value.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val coroutineScope = rememberCoroutineScope()
    val rootNavController = RootNavController.current
    // This is null when no dispatcher owner is provided, and the back callback then does nothing.
    val localBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Runs once: starts the components after a short delay
    LaunchedEffect(Unit) {
        // The delay is 500 ms. Because state is a delegated property, state.leagueId is read after
        // the delay, not when the effect started.
        delay(500)
        viewModel.trySendAction(LeagueDetailAction.StartComponent)
        leagueOutrightViewModel.trySendAction(LeagueOutrightAction.StartComponent(state.leagueId))
    }

    // LeagueDetailEvent.View is the only case handled, and it is ignored.
    EventsEffect(viewModel) { event ->
        when (event) {
            is LeagueDetailEvent.View -> Unit
        }
    }

    EventDetailNavigation(eventNavigationViewModel, manager)

    Column(
        modifier = manager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        with(state) {
            // The callbacks are remembered: back with no keys and search keyed on viewModel. Each
            // keeps the dispatcher, scope and controller it captured first, and the header name
            // falls back to the enum name when requestParam is null.
            LeagueHeader(
                leagueEnum = state.leagueEnum,
                leagueName = state.requestParam?.leagueName ?: state.leagueEnum.name,
                onBackPress = remember {
                    { handleBackPress(localBackPressedDispatcher) }
                },
                sportId = state.requestParam?.sportId.orEmpty(),
                leagueId = state.requestParam?.leagueId.orEmpty(),
                onSearchManager = remember(viewModel) {
                    { searchEventInLeague(coroutineScope, rootNavController, state) }
                }
            )
            // A non-empty external id gives tabs plus a pager, and an empty one shows only the
            // events list with no tabs.
            if (state.leagueEnum.externalId.isNotEmpty()){
                LeagueEventTab(
                    modifier = Modifier
                        .background(manager.background.neutral.subdued)
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    tabs = tabNames,
                    onTabSelected = { index ->
                        scrollToPage(coroutineScope, pagerState, index)
                    },
                    manager = manager
                )

                // Swiping is off, so the tab row is the only way to change pages.
                // beyondViewportPageCount = 1 keeps one extra page on each side composed.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1,
                    userScrollEnabled = false
                ) { index ->
                    when (index) {
                        // Events and teams pages share the same outright view model and the same
                        // ItemClick forwarding to the navigation view model.
                        0 -> LeagueEventsContent(
                            leagueOutrightViewModel = leagueOutrightViewModel,
                            isStartComponent = state.isStarted,
                            goToDetail = remember(viewModel) {
                                { eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(it)) }
                            }
                        )

                        1 -> LeagueTeamsContent(
                            leagueOutrightViewModel = leagueOutrightViewModel,
                            isStartComponent = state.isStarted,
                            goToDetail = remember(viewModel) {
                                { eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(it)) }
                            }
                        )

                        else -> {
                            // index 2 is the only value left for else, since the pager holds
                            // exactly three pages.
                            LeagueStatisticContent(
                                externalLeagueId = state.leagueEnum.externalId,
                                started = state.isStarted
                            )
                        }
                    }
                }
            } else {
                // This list is built without the outright view model and with isNested = false,
                // since it is not inside the pager.
                LeagueEventsContent(
                    isNested = false,
                    isStartComponent = state.isStarted,
                    goToDetail = remember(viewModel) {
                        { eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(it)) }
                    },
                )
            }
        }
    }
}

/**
 * Opens the search route on the root navigator, passing the league id as its data.
 */
private fun searchEventInLeague(
    scope: CoroutineScope,
    rootNavigator: NavHostController,
    state: LeagueDetailState
) {
    // The launch only wraps the navigate call, so navigation happens once the coroutine runs, not
    // within the click itself.
    scope.launch {
        rootNavigator.navigate(
            SBRootRouter.SearchEventInLeagueRoute(
                data = state.leagueId
            )
        )
    }
}

private fun getPageCount(tabNames: List<String>): Int {
    return tabNames.size
}

/**
 * The null-safe call makes back press a no-op when no dispatcher was found.
 */
private fun handleBackPress(localBackPressedDispatcher: OnBackPressedDispatcher?) {
    localBackPressedDispatcher?.onBackPressed()
}

private fun scrollToPage(
    scope: CoroutineScope,
    pagerState: PagerState,
    page: Int
) {
    // animateScrollToPage suspends, so each tab click starts its own coroutine in the
    // composition-scoped scope.
    scope.launch {
        pagerState.animateScrollToPage(page)
    }
}
