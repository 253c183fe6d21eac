/*
 * Renders the favorite-teams page as a lazy column driven by TeamFavoriteViewModel's state flow.
 * It switches between team rows, a shimmer placeholder, and an empty box followed by a hot-match
 * widget. One second after first composition it sends a start action to the view model. One-shot
 * events from that view model drive navigation to a team's detail route. The favorite control on a
 * row reports the change to both the page's view model and the shared FavoriteManagerViewModel.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.viewmodel.EventsEffect
import com.component.sb.R
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.local.LocalColorsManager as localColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.root.RootNavController as rootNavController
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import app.theme.backgroundNormalWithDefaults

/**
 * Both view models and the theme manager default to Hilt and the composition local, so callers
 * normally pass nothing.
 */
@Composable
fun TeamPageContent(
    viewModel: TeamFavoriteViewModel = hiltViewModel(),
    favViewModel: FavoriteManagerViewModel = hiltViewModel(),
    colorManager: ThemeManager = localColorsManager.current,
    onHotEventAction: (HotEventAction) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED. The LazyColumn content reads this
    // value, so each new state rebuilds the list.
    val viewState = viewModel.stateFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val navController = rootNavController.current
    // Keyed on the view model instance, so the delayed start runs once per instance. Leaving
    // composition within the second cancels the coroutine, and no start action is sent.
    LaunchedEffect(viewModel) {
        // Start the component after a short delay
        delay(1_000)
        viewModel.trySendAction(TeamFavoriteAction.StartComponent(2))
    }

    EventsEffect(viewModel) { favoriteEvent ->
        when (favoriteEvent) {
            is TeamFavoriteEvent.OpenTeamDetail -> {
                // Navigation goes through the root controller, with the tapped team passed to the
                // route.
                navController.navigate(
                    SBRootRouter.TeamEventRoute(
                        favoriteEvent.item
                    )
                )
            }

            is TeamFavoriteEvent.View -> {
            }
        }
    }
    // The theme helper applies the page background on top of the full-size modifier.
    LazyColumn(
        modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        state = listState,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        // Each ViewState variant emits a different set of list entries; only Content produces one
        // row per team.
        when (val screenState = viewState.value.viewState) {
            is TeamFavoriteState.ViewState.Content -> {
                val teams = screenState.items
                items(teams) { item ->
                    val onClick: () -> Unit = remember(viewModel, item) {
                        {
                            viewModel.trySendAction(TeamFavoriteAction.OpenTeamDetail(item))
                        }
                    }
                    // Remembering with these keys keeps the lambda instance unchanged across
                    // recompositions until the view model or item changes.
                    val onFavoriteClick: () -> Unit = remember(viewModel, favViewModel, item) {
                        {
                            // The page's view model is told first, then the shared favorite
                            // manager receives the same change.
                            viewModel.trySendAction(
                                TeamFavoriteAction.OnFavoriteChanged(item)
                            )
                            // FavoriteEvent is built from string ids, so the numeric fields are
                            // converted here.
                            val itemId = item.id.toString()
                            val sportId = item.sportId.toString()
                            favViewModel.trySendAction(
                                FavoriteManagerAction.FavoriteTeam(
                                    data = FavoriteEvent(
                                        sportId = sportId,
                                        teamId = itemId,
                                    ),
                                    isAdd = false,
                                )
                            )
                        }
                    }
                    FavoriteTeamItemUI(
                        item,
                        onClick,
                        onFavoriteClick,
                        colorManager,
                    )
                }
            }

            TeamFavoriteState.ViewState.Loading -> {
                // The fixed key gives the skeleton a stable identity while loading lasts.
                item("Loading") {
                    FavoriteShimmerSkeleton(
                        shimmerRowCount = 3,
                        shimmerColumnCount = 1,
                        paddingHorizontal = 12,
                        paddingVertical = 8,
                        shimmerHeight = TeamPageItemHeight
                    )
                }
            }

            TeamFavoriteState.ViewState.NoItems -> {
                item {
                    // The box height follows its width at 32/42. For example, a 336dp-wide box is
                    // 256dp tall.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(12.dp)
                            .aspectRatio(42f / 32f),
                        contentAlignment = Alignment.Center,
                    ) {
                        FavoriteEmptyState(
                            contentAlignment = Alignment.CenterVertically,
                            themeManager = colorManager,
                            painter = painterResource(R.drawable.img_empty_box),
                            desc = stringResource(R.string.common_data_empty),
                        )
                    }
                }
                // The hot-match widget appears only in the empty state, below the empty message.
                item {
                    HotMatchWidget(manager = colorManager)
                }
            }
        }
    }
}
