/*
 * Renders one sport's event list as a lazy column whose pinned header holds a type selector and
 * buttons for favourite leagues, collapse-all and expand-all. SportScreen collects the view
 * model's state and picks the live or general view state from the pager's current page. It hands
 * that state to PageContent, which draws the expandable sections, an empty message or a loading
 * item. Section expansion lives in a per-index state map inside PageContent, while the chosen type
 * lives in a pager state in SportScreen, and selector taps flow back up as page scroll requests.
 * The view model is started once after a short delay and is told to refresh on pull and on every
 * resume, while a saveable flag shows the favourite-league sheet.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.UnfoldLess
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.sb.R
import com.component.sb.theme.AppTypography
import com.component.sb.data.model.SportSubType
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.home.v2.eventlist.expandableHotEventListScope
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueSettingBottomSheet
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager
import app.theme.backgroundNormalWithDefaults as themedBackground
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.component.sb.extension.silentClickable as noRippleClickable

/**
 * Draws the list for one type and one view state without reading any view model, so all effects
 * leave through the callbacks. onExpand receives the index picked in the type selector, and
 * onFavoriteSettingClick only asks the caller to open the favourite sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun PageContent(
    type: HotEventType = HotEventType.LIVE,
    state: SportState,
    viewState: SportState.ViewState,
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = {},
    onExpand:(Int)->Unit= {},
    onFavoriteSettingClick: () -> Unit = {},
) {

    // The same list state is handed to the LazyColumn and to every expandable section.
    val listState = rememberLazyListState()

    // Every list section starts expanded
    val expandMap = remember((viewState as? SportState.ViewState.Content)?.items?.size) {
        // Rebuilt when the number of content items changes. An index missing
        // from the map still renders expanded, because only an explicit false collapses a section.
        when (viewState) {
            is SportState.ViewState.Content -> {
                viewState.items
            }

            else -> emptyList()
        }.mapIndexed { index, _ -> index to true }.toMutableStateMap()
    }

    val coroutineScope = rememberCoroutineScope()


    LazyColumn(
        modifier = manager.themedBackground(Modifier.fillMaxSize()),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),

        ) {

        // One header pinned at the top under the same fixed key for every type; it holds the
        // selector and the bulk buttons, so they stay reachable while sections scroll beneath.
        stickyHeader(
            key = "PRE_MATCHES_SECTION",
        ) {

            // Selector taps go straight to onExpand, which SportScreen turns into a page change;
            // the highlighted type comes back in as type.
            HotEventTypeSelector(
                manager = manager,
                selectedType = type,
                onSelect = onExpand,
            )


            Row(
                modifier = Modifier.padding(end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,

                ) {

                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    modifier = Modifier
                        .noRippleClickable {
                            coroutineScope.launch {
                                onFavoriteSettingClick()
                            }
                        },
                    imageVector = Icons.Default.FavoriteBorder,
                    contentDescription = null,
                    tint = manager.text.neutral.normal,
                )

                Icon(
                    modifier = Modifier
                        .noRippleClickable {
                            // Collapse all writes false to every index in the map; iterating over
                            // a copied key list keeps the loop off the live key view it writes
                            // into.
                            expandMap.keys.toList().forEach {
                                expandMap[it] = false
                            }
                        },
                    imageVector = Icons.Default.UnfoldLess,
                    contentDescription = null,
                    tint = manager.text.neutral.normal,
                )

                Icon(
                    modifier = Modifier
                        .noRippleClickable {
                            // Expand all writes true to every known index, the same state the map
                            // is built with.
                            expandMap.keys.toList().forEach {
                                expandMap[it] = true
                            }
                        },
                    imageVector = Icons.Default.UnfoldMore,
                    contentDescription = null,
                    tint = manager.text.neutral.normal,
                )


            }

        }

        when (viewState) {
            is SportState.ViewState.Content -> {

                // Sections are addressed by position, so the map entry at index i belongs to
                // whichever item is i-th now. expanded treats a missing entry as true, and the
                // toggle stores whether the entry was explicitly false: missing or true becomes
                // false, false becomes true, so the first tap on any section collapses it.
                viewState.items.forEachIndexed { index, item ->
                    expandableHotEventListScope(
                        lazyListState = listState,
                        expanded = expandMap[index] != false,
                        hotEventListUi = item,
                        onItemClick = onAction,
                        onExpand = {
                            expandMap[index] = expandMap[index] == false
                        },
                        colorManager = manager,
                    )
                }


            }

            SportState.ViewState.Loading -> {
                item(key = "Loading") {
                    val transition = rememberInfiniteTransition(label = "SkeletonTransition")

                    val translateAnim = transition.animateFloat(
                        initialValue = 0f,
                        targetValue = 1000f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = 1200,
                                easing = LinearEasing
                            ),
                            repeatMode = RepeatMode.Restart,
                        ),
                        label = "x-shimmer",
                    )

                }
            }

            // NoItems emits two items: a type-specific message and a hint below it.
            SportState.ViewState.NoItems -> {

                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 48.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {

                        // Only LIVE and PRE_MATCHES have a message; any other type yields null,
                        // and the first item is then just its vertical padding.
                        val textRes = when (type) {
                            HotEventType.LIVE -> R.string.live_no_items
                            HotEventType.PRE_MATCHES -> R.string.prematch_no_items
                            else -> null
                        }

                        textRes?.let {
                            Text(
                                modifier = Modifier,
                                text = stringResource(textRes),
                                style = AppTypography.bodyMediumRegular().copy(color = manager.text.neutral.normal),
                            )

                        }

                    }
                }

                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 68.dp, bottom = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        Icon(
                            modifier = Modifier.padding(
                                horizontal = 4.dp,
                            ),
                            contentDescription = null,
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            tint = manager.icon.primary.normal,
                        )

                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(R.string.pick_match_for_bets),
                            style = AppTypography.bodySmallRegular().copy(color = manager.text.neutral.subdued),
                        )

                    }
                }

            }
        }


    }

}

/**
 * Hosts PageContent in a pull-to-refresh box and wires it to SportViewModel, the event detail
 * navigation and the favourite-league sheet. The view model key joins sportId with the sub type's
 * text, e.g. sport 12 with no type gives "12", so each sport and sub type pair gets its own view
 * model instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportScreen(
    sportId: Int,
    type: SportSubType? = null,
    viewModel: SportViewModel = hiltViewModel(key = "$sportId${type?.toString() ?: ""}"),
    eventDetailViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,

    ) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val rootNavController = RootNavController.current

    // Saveable, so an open favourite-league sheet stays open after a configuration change; set by
    // the header's favourite icon and cleared on dismiss or confirm.
    var isHiding by rememberSaveable { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The page count equals the number of HotEventType values, so page indices and enum ordinals
    // line up; PageContent's type is read from entries by currentPage on that basis.
    val pagerState = rememberPagerState { HotEventType.entries.size }

    // Restarts only when a different view model instance arrives; it waits one second before
    // sending StartComponent with the screen's sport id and sub type, and is cancelled if the
    // composable leaves first.
    LaunchedEffect(viewModel) {
        delay(1000)

        viewModel.trySendAction(
            SportAction.StartComponent(
                sportId = sportId,
                sportSubType = type
            )
        )
    }

    // Refresh the data every time the screen comes back to the foreground
    DisposableEffect(lifecycleOwner) {
        // Adding an observer to a lifecycle that is already resumed replays ON_RESUME to it, so a
        // Refresh can be sent on first composition, ahead of the delayed StartComponent.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.trySendAction(SportAction.Refresh)
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the lifecycle owner changes, stops an old
        // lifecycle from sending refreshes to this view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    // Item taps in the list reach this navigation through eventDetailViewModel, not through the
    // sport view model.
    EventDetailNavigation(model = eventDetailViewModel, manager = manager)

    if (isHiding) {
        FavoriteLeagueSettingBottomSheet(
            sportId = sportId,
            sportType = type,
            onDismissRequest = remember(viewModel) {
                {
                    coroutineScope.launch {
                        isHiding = false
                    }
                }
            },
            onConfirm = {
                coroutineScope.launch {
                    // Confirming closes the sheet; the view model fetches the list again when the
                    // sheet's settings change.
                    isHiding = false
                }
            }
        )
    }


    // The indicator follows isPullRefreshLoading from the state, and the pull itself only sends
    // Refresh, the same action the resume observer sends.
    PullToRefreshBox(
        isRefreshing = state.isPullRefreshLoading,
        onRefresh = {
            viewModel.trySendAction(SportAction.Refresh)
        },
    ) {
        // The page whose index equals LIVE's ordinal reads viewLiveState and every other page
        // reads viewState. A selector index becomes a scroll request to that page, and a change of
        // currentPage switches both type and view state on the next composition.
        PageContent(
            type = HotEventType.entries[pagerState.currentPage],
            state = state,
            viewState = if (pagerState.currentPage == HotEventType.LIVE.ordinal) state.viewLiveState else state.viewState,
            manager = manager,
            onAction = { eventDetailViewModel.trySendAction(EventDetailNavigationAction.ItemClick(it, true)) },
            onExpand = { page ->
                coroutineScope.launch {
                    pagerState.requestScrollToPage(page)
                }
            },
            onFavoriteSettingClick = { isHiding = true },
        )
    }
}

/** The same screen under the argument name the home tabs pass for the sub type. */
@Composable
fun SportScreen(sportId: Int, sportSubType: SportSubType?) = SportScreen(sportId = sportId, type = sportSubType)
