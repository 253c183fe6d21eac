/*
 * Renders a search screen for leagues and events that is driven by SearchLeagueViewModel. State
 * comes from the view model's state flow, and one-shot navigation events come from its event flow.
 * Input from the tab bar and the content area is wrapped in SearchLeagueScreenAction values and
 * sent with trySendAction through small private helpers. SearchContent shows either search results
 * or history, depending on whether there is search text. Below that it may add hot events or
 * default leagues, depending on the selected tab, the empty result lists and the login flag.
 */
package com.component.sb.presenter.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.component.sb.local.LocalColorsManager
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague
import com.component.sb.presenter.components.other.SMLeague
import com.component.sb.presenter.components.tab.PlayModeTab
import com.component.sb.presenter.components.tab.model.SearchState
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.search.components.ResultSearchLeagueSection
import com.component.sb.presenter.ui.search.components.SearchHistorySection
import com.component.sb.presenter.ui.search.components.TopSearchEventSection
import com.component.sb.presenter.ui.search.components.TopSearchLeagueSection
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.component.sb.theme.ThemeManager

@Composable
fun SearchLeagueScreen(
    viewModel: SearchLeagueViewModel = hiltViewModel(),
    isEmbedded: Boolean = false
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started, and rendering always reads the latest value.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val colorsManager: ThemeManager = LocalColorsManager.current
    val navController: NavHostController = RootNavController.current
    // Keyed on the view model, so the collector starts once and restarts only when a different
    // view model instance is supplied. Both routes are navigated to without arguments.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                SearchLeagueScreenEvent.NavigateToMatchDetail -> navController.navigate(
                    SBRootRouter.MatchDetailRoute
                )

                SearchLeagueScreenEvent.NavigateToLeagueDetail -> navController.navigate(
                    SBRootRouter.LeagueDetailRoute
                )
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each callback is wrapped in remember(viewModel), so the same lambda instance is reused
        // across recompositions and replaced only when the view model changes.
        PlayModeTab(
            tabs = state.timeRange.toList(),
            items = state.searchTabText,
            mode = state.playMode,
            state = SearchState.Expand,
            searchText = state.searchText,
            onFirstAction = remember(viewModel) { { popBackStack(navController) } },
            onSearchTextChange = remember(viewModel) { { query: String -> sendSearchQuery(query, viewModel) } },
            onSecondAction = remember(viewModel) { { sendSearchClick(viewModel) } },
            onTabSelect = remember(viewModel) { { tabIndex: Int -> sendTabChanged(tabIndex, viewModel) } },
            themeManager = colorsManager
        )
        SearchContent(
            state = state,
            onHistoryClick = remember(viewModel) { { query: String -> sendSearchQuery(query, viewModel) } },
            onClearHistory = remember(viewModel) { { sendClearHistory(viewModel) } },
            onDefaultLeaguesClick = remember(viewModel) {
                { league: SMLeague -> sendSmLeagueClick(league, viewModel) }
            },
            onLeagueClick = remember(viewModel) { { league: SearchLeague -> sendLeagueClick(league, viewModel) } },
            onEventClick = remember(viewModel) { { event: SearchEvent -> sendEventClick(event, viewModel) } }
        )
    }
}

private fun popBackStack(navController: NavHostController) {
    navController.popBackStack()
}

/**
 * Used for both typing and tapping a history entry, so choosing a history item behaves exactly
 * like entering that query.
 */
private fun sendSearchQuery(query: String, viewModel: SearchLeagueViewModel) =
    viewModel.trySendAction(SearchLeagueScreenAction.OnSearch(query))

private fun sendSearchClick(viewModel: SearchLeagueViewModel) =
    viewModel.trySendAction(SearchLeagueScreenAction.OnSearchClick)

// Default leagues are opened as a search result with season 1 and no events
private fun sendSmLeagueClick(league: SMLeague, viewModel: SearchLeagueViewModel) = viewModel.trySendAction(
    SearchLeagueScreenAction.OnLeagueClick(
        SearchLeague(
            league.leagueId.toLong(),
            league.displayName,
            1,
            0,
            LeagueEnum.DEFAULT.logoPath
        )
    )
)
/**
 * Sends OnClearHistory and leaves the view model to empty the history list that comes back through
 * state.
 */
private fun sendClearHistory(viewModel: SearchLeagueViewModel) =
    viewModel.trySendAction(SearchLeagueScreenAction.OnClearHistory)
private fun sendTabChanged(tabIndex: Int, viewModel: SearchLeagueViewModel) =
    viewModel.trySendAction(SearchLeagueScreenAction.OnTabChanged(tabIndex))
/**
 * Takes the same OnLeagueClick path as sendSmLeagueClick, so searched leagues and default leagues
 * reach the view model as the same action type.
 */
private fun sendLeagueClick(league: SearchLeague, viewModel: SearchLeagueViewModel) = viewModel.trySendAction(
    SearchLeagueScreenAction.OnLeagueClick(league)
)

private fun sendEventClick(event: SearchEvent, viewModel: SearchLeagueViewModel) = viewModel.trySendAction(
    SearchLeagueScreenAction.OnEventClick(event)
)

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The callbacks default to
 * no-ops and the theme defaults to the composition local, so it can be drawn from state alone.
 */
@Composable
fun ColumnScope.SearchContent(
    state: SearchLeagueScreenState,
    colorsManager: ThemeManager = LocalColorsManager.current,
    onLeagueClick: (SearchLeague) -> Unit = {},
    onEventClick: (SearchEvent) -> Unit = {},
    onDefaultLeaguesClick: (SMLeague) -> Unit = {},
    onHistoryClick: (String) -> Unit = {},
    onClearHistory: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The check is on emptiness only, so any non-empty text, even a single space, switches
        // from history to the results section.
        if (state.searchText.isNotEmpty()) {
            // The count parameter receives the selected tab index, not the size of either result
            // list.
            ResultSearchLeagueSection(
                count = state.selectedIndex,
                searchText = state.searchText,
                leagues = state.searchLeagueResult,
                events = state.searchEventResult,
                isLoading = state.isLoading,
                onLeagueClick = onLeagueClick,
                onEventClick = onEventClick,
                colorManager = colorsManager
            )
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            // The history branch adds 12.dp above its section, while both branches end with the
            // same 24.dp gap before the optional bottom section.
            Spacer(modifier = Modifier.height(12.dp))
            SearchHistorySection(
                history = state.historyItems,
                onItemClick = onHistoryClick,
                onClearClick = onClearHistory
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Example: tab 0 with no event results and a successful login shows hot events. Tab 1 with
        // no league results shows default leagues. Tab 0 while not logged in, any other tab index,
        // or non-empty results for the selected tab add nothing.
        if (state.selectedIndex == 0 && state.searchEventResult.isEmpty() && state.isLoginSuccess) {
            TopSearchEventSection(
                events = state.hotEventResult,
                onItemClick = onEventClick,
                colorManager = colorsManager
            )
        } else if (state.selectedIndex == 1 && state.searchLeagueResult.isEmpty()) {
            // Default leagues go through onDefaultLeaguesClick, which the screen turns into a
            // SearchLeague before sending it.
            TopSearchLeagueSection(
                onItemClick = onDefaultLeaguesClick
            )
        }
    }
}

@Preview
@Composable
fun PreviewSearchLeagueScreen() {
    // Uses only the default arguments, so the view model comes from hiltViewModel.
    SearchLeagueScreen()
}
