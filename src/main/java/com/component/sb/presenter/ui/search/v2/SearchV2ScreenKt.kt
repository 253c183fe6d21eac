/*
 * Builds the search screen as one Compose function that reads a single state object from
 * SearchV2ViewModel and sends each user input back to it as a SearchV2Action. The screen is a
 * LazyColumn whose sticky header holds the search field, the sport tabs and the recent-search
 * list. Its body switches on state.viewState to show matching events and leagues, a loader or an
 * empty result. Event clicks go to a separate EventDetailNavigationViewModel, whose
 * EventDetailNavigation host is composed next to the list. League-detail navigation happens only
 * when the view model emits an event. Whether the search-type bottom sheet is open is held here
 * rather than in the view model.
 */
@file:JvmName("SearchV2ScreenKt")

package com.component.sb.presenter.ui.search.v2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.extension.statusBarHeightDp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.search.components.EventRow
import com.component.sb.presenter.ui.search.components.EmptyResult
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.ui.search.components.LeagueRow
import com.component.sb.presenter.ui.search.components.SearchHistorySection
import com.component.sb.presenter.ui.search.components.SearchViewV2
import com.component.sb.presenter.ui.search.components.SportSearchEnum
import com.component.sb.presenter.ui.search.components.TabSportSearch
import com.component.sb.presenter.ui.search.components.bottom_sheet.SearchTypeBottomSheet
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ThemeUtils.backgroundNormalWithDefaults
import app.theme.ThemeUtils.backgroundSubduedWithDefaults

/**
 * Each view model parameter defaults to a Hilt-provided instance, so callers normally pass
 * nothing, and colorManager defaults to the theme from LocalColorsManager.
 */
@Composable
fun SearchV2(
    viewModel: SearchV2ViewModel = hiltViewModel(),
    eventNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state object recomposes
    // the whole screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val rootNavigator = RootNavController.current
    val statusBarHeight = statusBarHeightDp()
    // rememberSaveable keeps the sheet open or closed across configuration changes, which a plain
    // remember would reset to false.
    var showSearchTypeBottomSheet by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit, block = {
        delay(1000)
    })

    // Reacts to events from the view model
    EventsEffect(viewModel) { event ->
        when (event) {
            is SearchV2Event.View -> Unit
            // Only this event acts on anything here; View events fall through to Unit.
            SearchV2Event.NavigateToLeagueDetail -> rootNavigator.navigate(SBRootRouter.LeagueDetailRoute)
        }
    }

    if (showSearchTypeBottomSheet) {
        // Picking a mode forwards the new type and closes the sheet, while dismissing only closes
        // it, so state.searchType stays as it was.
        SearchTypeBottomSheet(
            state.searchType,
            onDismissRequest = { showSearchTypeBottomSheet = false },
            onSelectMode = {
                viewModel.trySendAction(SearchV2Action.OnSearchTypeChanged(it))
                showSearchTypeBottomSheet = false
            },
            colorManager = colorManager
        )
    }

    // This is composed outside the LazyColumn, so it stays in place whatever the list shows, and
    // it handles the ItemClick actions that event rows send.
    EventDetailNavigation(
        model = eventNavigationViewModel,
        manager = colorManager
    )

    // The 8.dp spacing also separates the sticky header from the first result row.
    LazyColumn(
        backgroundNormalWithDefaults(colorManager, Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // The whole header column stays pinned at the top while the result rows scroll beneath it.
        stickyHeader {
            Column(
                backgroundSubduedWithDefaults(
                    colorManager,
                    Modifier
                        .fillMaxWidth()
                        .clip(RectangleShape)
                )
            ) {
                // The header draws from the top edge of the screen, so this spacer pushes its
                // content below the status bar.
                Spacer(Modifier.height(statusBarHeight))

                // The field shows state.query rather than local text, so what the user sees is
                // whatever the view model stores after each OnSearchChanged.
                SearchViewV2(
                    text = state.query,
                    type = state.searchType,
                    onValueChanged = { viewModel.trySendAction(SearchV2Action.OnSearchChanged(it)) },
                    onBackClick = {
                        scope.launch {
                            rootNavigator.popBackStack()
                        }
                    },
                    onTypeClick = {
                        scope.launch {
                            showSearchTypeBottomSheet = true
                        }
                    },
                )
                // The fixed 56.dp height keeps the tab strip the same size whatever TabSportSearch
                // measures.
                Box(
                    modifier = backgroundNormalWithDefaults(
                        colorManager,
                        Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Every SportSearchEnum entry is offered as a tab, and the choice is only
                    // reported to the view model.
                    TabSportSearch(
                        SportSearchEnum.entries,
                        12.dp,
                        onTabSelected = {
                            viewModel.trySendAction(SearchV2Action.OnTabChanged(it))
                        },
                        colorManager = colorManager
                    )
                }
                // History shows only when both conditions hold. Typing "a" hides it, and clearing
                // the field shows it again if the list is not empty.
                AnimatedVisibility(
                    visible = state.query.isEmpty() && state.searchHistoryItems.isNotEmpty()
                ) {
                    // Tapping a history entry reuses OnSearchChanged, so it behaves exactly as if
                    // that text had been typed.
                    SearchHistorySection(
                        history = state.searchHistoryItems,
                        onItemClick = {
                            viewModel.trySendAction(SearchV2Action.OnSearchChanged(it))
                        },
                        onClearClick = {
                            viewModel.trySendAction(SearchV2Action.OnClearHistory)
                        },
                        onRemoveClick = {
                            viewModel.trySendAction(SearchV2Action.OnRemoveClick(it))
                        })
                }
            }
        }
        // Only state.viewState decides which branch renders. Content with two empty lists renders
        // no rows instead of the empty view.
        when (val viewState = state.viewState) {
            is SearchV2State.ViewState.Content -> {
                // Event rows come before league rows, and both receive the current query as their
                // label.
                items(viewState.events) {
                    EventRow(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        label = state.query,
                        event = it,
                        onEventClick = {
                            eventNavigationViewModel.trySendAction(
                                EventDetailNavigationAction.ItemClick(
                                    HotEventAction.OpenDetailFromSearch(it)
                                )
                            )
                        },
                        onSecondClick = {},
                    )
                }
                // League clicks go to the search view model, not the event navigation model.
                items(viewState.leagues) {
                    LeagueRow(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        label = state.query,
                        league = it,
                        onLeagueClick = {
                            viewModel.trySendAction(SearchV2Action.OnLeagueClick(it))
                        }
                    )
                }
            }

            SearchV2State.ViewState.Loading -> {
                // A single loader item replaces all results while loading.
                item { SBLoadingView() }
            }

            SearchV2State.ViewState.NoItems -> {
                // EmptyResult is shown only when the view state is NoItems.
                item { EmptyResult() }
            }
        }
    }
}
