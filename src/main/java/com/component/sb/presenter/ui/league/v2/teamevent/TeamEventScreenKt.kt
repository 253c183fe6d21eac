@file:JvmName("TeamEventScreenKt")

/*
 * Shows a team's event list with a sticky title bar that carries a favourite toggle, then a live
 * section and an upcoming section, or a loading or empty placeholder. TeamEventScreen gathers the
 * state, starts loading and keeps the favourite flag in sync with the favourites store. It hands
 * everything to fillLazyColumn, which builds the list rows from the current view state. Expand and
 * collapse flags live in two index-keyed state maps owned by the screen and changed by the rows.
 * Item clicks are routed through the navigation view model that EventDetailNavigation observes.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import androidx.compose.material3.Text
import com.component.sb.presenter.components.views.WidgetLoadingView
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.v2.eventlist.expandableHotEventListScope
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.components.SBTitleHeader
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.compose.modifiers.debounceClickable
import colors.ColorHelpers
import app.theme.backgroundNormalWithDefaults
import app.theme.normalTextColor

/**
 * The three view models default to Hilt instances, and the theme defaults to the ambient colour
 * manager, so callers usually pass only teamDisplay.
 */
@Composable
fun TeamEventScreen(
    teamDisplay: TeamDisplay,
    viewModel: TeamEventViewModel = hiltViewModel(),
    favViewModel: FavoriteManagerViewModel = hiltViewModel(),
    navigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Kept as a State rather than unwrapped, so that fillLazyColumn can read state.value inside
    // its item lambdas.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val favStateViewModel by favViewModel.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val navController = RootNavController.current
    // Local copy of the favourite flag. It is flipped at once on tap and reset whenever the
    // favourites data changes.
    val isFavorite = remember { mutableStateOf(false) }

    // Every section starts expanded
    val liveSize = (state.value.viewState as? TeamEventState.ViewState.Content)?.liveItems?.size ?: 0
    val liveExpandStates = remember(liveSize) {
        // The map is rebuilt whenever the number of live groups changes. An index
        // missing from the map reads as collapsed because the rows test for exactly true.
        List(liveSize) { idx -> idx to true }.toMutableStateMap()
    }

    // Same construction for the upcoming section, sized from items instead of liveItems.
    val itemSize = (state.value.viewState as? TeamEventState.ViewState.Content)?.items?.size ?: 0
    val itemExpandStates = remember(itemSize) {
        List(itemSize) { idx -> idx to true }.toMutableStateMap()
    }

    // Remembered so that the same lambda instance goes to every row across recompositions. It
    // wraps the clicked event in ItemClick for the navigation view model.
    val onItemClick = remember(viewModel) {
        { action: HotEventAction ->
            navigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(action))
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        // Loading starts only after a 300 ms pause; until then the view state is whatever the view
        // model started with.
        delay(300)
        viewModel.trySendAction(TeamEventAction.StartComponent(teamDisplay))
    }

    // Reruns whenever the favourites data changes, including changes made by the tap below.
    LaunchedEffect(key1 = favStateViewModel.data) {
        // Sport id and team id are compared as strings, matching the string ids sent in
        // FavoriteEvent.
        isFavorite.value = favStateViewModel.data.isTeamExisted(teamDisplay.sportId.toString(), teamDisplay.id.toString())
    }

    // Must be composed for onItemClick to lead anywhere, since it consumes the actions sent to
    // navigationViewModel.
    EventDetailNavigation(navigationViewModel, colorManager)

    LazyColumn(
        modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top)
    ) {
        fillLazyColumn(
            teamDisplay,
            colorManager,
            state,
            scope,
            navController,
            favViewModel,
            isFavorite,
            liveExpandStates,
            onItemClick,
            itemExpandStates
        )
    }
}

/**
 * Receives state holders rather than values, so the header and rows read the latest state and
 * write expand and favourite flags back into the screen's state.
 */
private fun LazyListScope.fillLazyColumn(
    display: TeamDisplay,
    ctMgr: ThemeManager,
    state: State<TeamEventState>,
    scope: CoroutineScope,
    navController: NavHostController,
    favoriteViewModel: FavoriteManagerViewModel,
    isFavorite: MutableState<Boolean>,
    liveExpandStates: MutableMap<Int, Boolean>,
    onItemClick: (HotEventAction) -> Unit,
    itemExpandStates: MutableMap<Int, Boolean>
) {
    // Stays pinned at the top while the list scrolls. For example, name "Arsenal" with
    // numberOfEvent 5 gives the title "Arsenal (5)", and a count of 0 drops the suffix.
    this.stickyHeader {
        SBTitleHeader(
            title = "${display.name}${if (state.value.numberOfEvent > 0) " (${state.value.numberOfEvent})" else ""}",
            titleTextAlign = TextAlign.Center,
            onBack = remember {
                {
                    // popBackStack is called from inside a coroutine on the screen's scope.
                    // Because remember has no keys, it uses the scope and controller from first
                    // composition.
                    scope.launch {
                        navController.popBackStack()
                    }
                }
            },
            content = {
                val color by animateColorAsState(if (isFavorite.value) ColorHelpers.accentColor(ctMgr) else ctMgr.fixed.white, tween(300))
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .debounceClickable {
                            // The request asks for the opposite of the current flag and uses the
                            // team from the view state, not teamDisplay. The id fields in between
                            // are empty for a team-level favourite.
                            favoriteViewModel.trySendAction(
                                FavoriteManagerAction.FavoriteTeam(
                                    FavoriteEvent(
                                        state.value.team.sportId.toString(),
                                        "",
                                        "",
                                        state.value.team.id.toString()
                                    ),
                                    !isFavorite.value,
                                )
                            )
                            // Flipped optimistically so that the icon and colour (a 300 ms tween)
                            // change at once. The LaunchedEffect on the favourites data overwrites
                            // the flag once the store reports back.
                            isFavorite.value = !isFavorite.value
                        },
                    resId = if (isFavorite.value) "common/ic_favorite_fill.svg" else "common/ic_favorite.svg",
                    contentScale = ContentScale.FillHeight,
                    tintColor = color
                )
            },
            ctMgr = ctMgr
        )
    }

    // Each branch adds a different set of rows: Content adds two section headings plus their
    // expandable groups, and Loading or NoItems adds a single placeholder row.
    when (val viewState = state.value.viewState) {
        is TeamEventState.ViewState.Content -> {
            // Live items
            item(key = "LIVE_SECTION") {
                // The heading row is always added under a fixed key. Its text animates in or out
                // as liveItems becomes non-empty or empty.
                androidx.compose.animation.AnimatedVisibility(visible = viewState.liveItems.isNotEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        androidx.compose.material3.Text(
                            text = "Trận đấu trực tiếp",
                            modifier = Modifier.padding(start = 12.dp),
                            lineHeight = 24.sp,
                            style = AppTypography.bodyLargeBold().copy(
                                color = ctMgr.normalTextColor
                            )
                        )
                    }
                }
            }

            // Row index doubles as the key into liveExpandStates. For example, if index 2 is
            // missing from the map, the group starts collapsed; the first toggle sets it to true,
            // because null != true.
            viewState.liveItems.forEachIndexed { idx, uiModel ->
                val isExpanded = liveExpandStates[idx] == true

                // Each group shows at most 3 events, with no header or footer, and shares the
                // screen's click handler.
                expandableHotEventListScope(
                    isExpanded = isExpanded,
                    showHeader = false,
                    showFooter = false,
                    maxVisibleItems = 3,
                    item = uiModel,
                    onItemClick = onItemClick,
                    onExpandedToggle = { liveExpandStates[idx] = liveExpandStates[idx] != true },
                    manager = ctMgr
                )
            }

            // Upcoming items
            item(key = "PRE_MATCHES_SECTION") {
                // Mirrors the live heading, gated on the upcoming items list.
                androidx.compose.animation.AnimatedVisibility(visible = viewState.items.isNotEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        androidx.compose.material3.Text(
                            text = "Trận sắp diễn ra",
                            modifier = Modifier.padding(start = 12.dp),
                            lineHeight = 24.sp,
                            style = AppTypography.bodyLargeBold().copy(
                                color = ctMgr.normalTextColor
                            )
                        )
                    }
                }
            }

            // Upcoming groups use their own map, so indices here never clash with those of the
            // live section.
            viewState.items.forEachIndexed { idx, it ->
                val isExpanded = itemExpandStates[idx] == true

                expandableHotEventListScope(
                    isExpanded = isExpanded,
                    showHeader = false,
                    showFooter = false,
                    maxVisibleItems = 3,
                    item = it,
                    onItemClick = onItemClick,
                    onExpandedToggle = { itemExpandStates[idx] = itemExpandStates[idx] != true },
                    manager = ctMgr
                )
            }
        }

        // While loading, only the sticky header and this placeholder appear.
        TeamEventState.ViewState.Loading -> item {
            TeamEventLoading()
        }

        // Shown when the view model reports no events, below the header.
        TeamEventState.ViewState.NoItems -> item {
            TeamEventNoItems()
        }
    }
}

/** The loading row of the team's events. */
@Composable
private fun TeamEventLoading() {
    WidgetLoadingView()
}

/** The row shown when the team has no events. */
@Composable
private fun TeamEventNoItems() {
    Text(text = "Không có sự kiện nào")
}
