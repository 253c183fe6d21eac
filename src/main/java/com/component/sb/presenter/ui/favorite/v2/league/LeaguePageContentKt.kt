/*
 * Shows a scrollable list of favorite leagues that changes with the league view model's state.
 * After a one-second delay it sends a start action, and it turns the view model's events into
 * navigation to the league detail screen. buildLeagueList fills the LazyColumn with content rows,
 * a loading row, or an empty state followed by a hot-match widget. Each row's favorite toggle
 * informs two view models: the league one and the shared favorite manager.
 */
@file:JvmName("LeaguePageContentKt")

package com.component.sb.presenter.ui.favorite.v2.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import app.theme.backgroundNormalWithDefaults

@Composable
fun LeaguePageContent(
    viewModel: LeagueLeagueViewModel = hiltViewModel(),
    favViewModel: FavoriteManagerViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    itemCallback: (HotEventAction) -> Unit = {}
) {
    // Passed down as a State rather than its value, so it is read inside the list builder and
    // changes there rebuild the list content.
    val viewState = viewModel.stateFlow.collectAsStateWithLifecycle()
    val lazyState = rememberLazyListState()
    val rootNavigator = RootNavController.current
    // Keyed on viewModel, so this runs once per view model instance; if the composable leaves
    // before the 1000 ms delay ends, the coroutine is cancelled and the start action is never
    // sent.
    LaunchedEffect(viewModel) {
        delay(1000)
        viewModel.trySendAction(LeagueFavoriteAction.StartComponent(2))
    }

    // View events are ignored; only OpenLeagueDetail causes navigation, through the root navigator
    // rather than a local one.
    EventsEffect(viewModel) { event ->
        when (event) {
            is LeagueFavoriteEvent.View -> Unit
            LeagueFavoriteEvent.OpenLeagueDetail -> {
                rootNavigator.navigate(SBRootRouter.LeagueDetailRoute)
            }
        }
    }
    LazyColumn(
        state = lazyState,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
    ) {
        buildLeagueList(
            state = viewState,
            viewModel = viewModel,
            colorManager = colorManager,
            favViewModel = favViewModel
        )
    }
}

/**
 * Emits list items for whichever of the three view states is current.
 */
private fun LazyListScope.buildLeagueList(
    state: State<LeagueFavoriteState>,
    viewModel: LeagueLeagueViewModel,
    colorManager: ThemeManager,
    favViewModel: FavoriteManagerViewModel,
) {
    when (val viewState = state.value.viewState) {
        is LeagueFavoriteState.ViewState.Content -> {
            val items = viewState.items
            // No key is given, so rows are identified by their position in the list.
            items(items) { itemDisplay ->
                val openLeagueData: () -> Unit = remember(viewModel, itemDisplay) {
                    { viewModel.trySendAction(LeagueFavoriteAction.OpenLeagueDetail(itemDisplay)) }
                }
                // Remembering on viewModel and itemDisplay keeps the same lambda instance across
                // recompositions until the row's data or view model changes.
                val onFavoriteChanged: () -> Unit = remember(viewModel, itemDisplay) {
                    {
                        // The league view model is told first, then the favorite manager gets a
                        // FavoriteEvent built from the same item's ids.
                        viewModel.trySendAction(LeagueFavoriteAction.OnFavoriteChanged(itemDisplay))
                        val leagueId: String = itemDisplay.leagueId.toString()
                        val sportId: String = itemDisplay.sportId.toString()
                        // Both ids are turned into strings and passed in sportId, leagueId order.
                        val event: FavoriteEvent = FavoriteEvent(sportId, leagueId)
                        favViewModel.trySendAction(FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager(event,false))
                    }
                }
                FavoriteLeagueItemUI(
                    itemDisplay,
                    openLeagueData,
                    onFavoriteChanged,
                    colorManager,
                )
            }
        }
        LeagueFavoriteState.ViewState.Loading -> {
            // The fixed key "Loading" gives this single row a stable identity.
            item("Loading"){
                MatchListingLoading()
            }
        }
        // Two separate items: the empty placeholder, with the hot-match widget below it.
        LeagueFavoriteState.ViewState.NoItems -> {
            item{
                MatchListingEmpty()
            }
            item{
                HotMatchWidget(
                    manager = colorManager
                )
            }
        }
    }
}
