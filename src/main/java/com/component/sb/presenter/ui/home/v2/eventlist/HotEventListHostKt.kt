/*
 * Shows hot events as pages, one per HotEventType, driven by the state of HotEventListViewModel.
 * HotEventListHost collects that state and builds a header with a back button, a tab bar and a
 * search field. The search field appears on a downward drag, and below the header sits a pager
 * that only the tabs can move. Page 0 renders viewLiveState and every other page renders viewState
 * through PageContent, which turns one ViewState into lazy rows. Clicks are matched against the
 * page's current content and forwarded to EventDetailNavigationViewModel; the list view model is
 * told to start one second after first composition.
 */
@file:JvmName("HotEventListHostKt")

package com.component.sb.presenter.ui.home.v2.eventlist

import androidx.compose.material3.Text
import com.component.sb.presenter.components.views.WidgetLoadingView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.components.SearchView
import com.component.sb.presenter.components.tab.HotEventTab
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.components.SBTitleHeader
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ThemeUtils.backgroundNormalWithDefaults
import app.theme.ThemeUtils.backgroundSubduedWithDefaults

/**
 * Builds the rows of one pager page from a single ViewState, passing clicks up unchanged to the
 * caller's handler.
 */
@Composable
private fun PageContent(
    state: HotEventListState.ViewState,
    colorManager: ThemeManager = LocalColorsManager.current,
    onItemClick: (HotEventAction) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        when (state) {
            is HotEventListState.ViewState.Content -> {
                // Rows are keyed by league id, so each league must appear at most once in items,
                // because LazyColumn keys have to be unique.
                items(items = state.items, key = { it.league.id }) { item ->
                    ExpandableHotEventList(item, onItemClick, colorManager)
                }
            }

            // Loading and NoItems each emit exactly one row, so a page never shows events and a
            // status row together.
            HotEventListState.ViewState.Loading -> {
                item { Loading() }
            }

            HotEventListState.ViewState.NoItems -> {
                item { NoItems() }
            }
        }
    }
}

@Composable
fun HotEventListHost(
    type: HotEventType = HotEventType.LIVE,
    viewModel: HotEventListViewModel = hiltViewModel(),
    eventNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // State is collected only while the lifecycle is at least started, so the screen stops
    // reacting while in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val showSearch = rememberSaveable { mutableStateOf(false) }
    // The page count equals the number of HotEventType entries, so an entry's ordinal is its page
    // index, and the tab bar relies on the same mapping.
    val pagerState = rememberPagerState(
        initialPage = type.ordinal,
        pageCount = { HotEventType.entries.size }
    )
    val scope = rememberCoroutineScope()
    val navController = RootNavController.current

    // Remembered so one connection object lives for the whole composition rather than being
    // rebuilt on each recomposition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Reveal the search field on a downward drag.
                if (available.y > 0) {
                    showSearch.value = true
                }
                // Returning the default result consumes nothing, so the drag still reaches the
                // list; the connection only watches the drag.
                return super.onPreScroll(available, source)
            }
        }
    }

    // Keyed on Unit, this runs once when the host enters composition: it waits 1000 ms, then sends
    // StartComponent.
    LaunchedEffect(Unit) {
        delay(1000)
        viewModel.trySendAction(HotEventListAction.StartComponent)
    }

    EventsEffect(viewModel) { event ->
        when (event) {
            is HotEventListEvent.View -> Unit
        }
    }

    // Composed here so that the ItemClick actions sent from this screen's rows have a handler on
    // screen.
    EventDetailNavigation(eventNavigationViewModel, colorManager)

    Column(
        modifier = backgroundNormalWithDefaults(colorManager, Modifier.fillMaxSize())
            .nestedScroll(nestedScrollConnection),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = backgroundSubduedWithDefaults(colorManager, Modifier.fillMaxWidth()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SBTitleHeader(
                title = AppStringKey.HotEventListTitle.key,
                textAlign = TextAlign.Center,
                onBackAction = { navController.popBackStack() },
                colorManager = colorManager
            )
            // animateScrollToPage suspends, so each tab selection launches it in the remembered
            // scope.
            HotEventTab(
                modifier = Modifier.padding(horizontal = 12.dp),
                currentPage = pagerState.currentPage,
                onSelectedAction = { selectedType ->
                    scope.launch { pagerState.animateScrollToPage(selectedType.ordinal) }
                },
                colorManager = colorManager
            )
            // showSearch is saveable, so an open search field survives configuration changes until
            // Cancel sets it back to false.
            AnimatedVisibility(visible = showSearch.value) {
                SearchView(
                    query = state.query,
                    onValueChange = { viewModel.trySendAction(HotEventListAction.OnSearchChanged(it)) },
                    onCancelClick = { showSearch.value = false }
                )
            }
        }

        // With user scrolling off, pages change only through the tabs; one page beyond the
        // viewport stays composed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            userScrollEnabled = false
        ) { page ->
            val pageState = when (page) {
                0 -> state.viewLiveState
                else -> state.viewState
            }
            // Remembered per viewModel, yet state is a delegated property, so each click reads the
            // state current at click time rather than at creation.
            val onItemClick: (HotEventAction) -> Unit = remember(viewModel) {
                { action ->
                    scope.launch {
                        val pageData = when (page) {
                            0 -> state.viewLiveState
                            else -> state.viewState
                        }
                        // A page that is loading or empty yields no items, so the clicked item is
                        // passed on as it came.
                        val items = (pageData as? HotEventListState.ViewState.Content)?.items ?: emptyList()
                        val normalizedAction = when (action) {
                            is HotEventAction.Odd -> {
                                val selectedItem = action.item
                                // For an Odd item whose li matches a league id and whose ei
                                // matches an event's ei in that league, that stored event replaces
                                // the clicked item. If the league or the event is absent, the
                                // original item is kept.
                                val enrichedItem = items.find { it.league.id == selectedItem.li }
                                    ?.events
                                    ?.find { it.ei == selectedItem.ei }
                                    ?: selectedItem
                                action.copy(item = enrichedItem)
                            }
                            else -> action
                        }
                        // Every click, enriched or not, goes to the navigation view model as
                        // ItemClick.
                        eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(normalizedAction))
                    }
                }
            }
            // The page index decides the state here and again inside the click handler, so the two
            // always refer to the same page.
            PageContent(pageState, colorManager, onItemClick)
        }
    }
}

/** The loading row of this list. */
@Composable
private fun Loading() {
    WidgetLoadingView()
}

/** The row shown when the list has no events. */
@Composable
private fun NoItems() {
    Text(text = "Không có sự kiện nào")
}
