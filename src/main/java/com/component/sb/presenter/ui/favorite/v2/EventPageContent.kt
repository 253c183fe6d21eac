/*
 * Renders the favorites page as one lazy list: a search bar first, then, depending on the view
 * model's view state, live and upcoming event groups under collapsible headers, a loading shimmer,
 * or an empty message followed by a hot-match widget. State comes in from
 * FavoriteViewModel.stateFlow, and user input goes back as FavoriteAction values. Taps on event
 * items are passed to the caller through onSendAction. Each section keeps a saveable section flag
 * and a per-index expansion map. A header click flips the flag and copies it into every index of
 * its map, while a group's own toggle flips only its entry.
 */
package com.component.sb.presenter.ui.favorite.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.SearchView
import com.component.sb.presenter.ui.home.v2.eventlist.expandableHotEventListScope
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundSubduedWithDefaults
import app.theme.normalTextColor

/**
 * Section header row whose flag is owned by the caller; it only reflects isExpand through the
 * arrow icon and reports clicks through onClicked.
 */
@Composable
private fun EventHeader(
    title: String = "Trực tiếp",
    isExpand: Boolean = true,
    theme: ThemeManager = LocalColorsManager.current,
    onClicked: () -> Unit = {},
) {
    Row(
        modifier = theme.backgroundNormalWithDefaults(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClicked)
        )
            .padding(top = 8.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title goes through localized() at render time, both for the default and for the
        // upcoming-section title passed by EventPageContent.
        Text(title.localized(),
            style = AppTypography.bodyLargeBold().copy(
                color = theme.normalTextColor(),
                textAlign = TextAlign.Center,
            ),
            lineHeight = 24.sp
        )
        Box(
            modifier = theme.backgroundSubduedWithDefaults(
                Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(24))
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow points up while the section is expanded and down while it is collapsed.
            ImageLoader(
                url = if (isExpand) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
                modifier = Modifier.size(16.dp).align(Alignment.Center),
                tintColor = theme.icon.neutral.active
            )
        }
    }
}

@Composable
fun EventPageContent(
    viewModel: FavoriteViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    onSendAction: (HotEventAction) -> Unit = {}
) {
    // Collection follows the lifecycle, so the page stops receiving state updates while its owner
    // is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    // These flags use rememberSaveable and survive recreation. The two maps below use plain
    // remember, so they are rebuilt with every seeded index expanded.
    var forceExpand by rememberSaveable { mutableStateOf(true) }
    var forceExpandPreMatch by rememberSaveable { mutableStateOf(true) }

    // Seeded once, on first composition, with one true entry per element of state.items as it is
    // at that moment. Remember has no key, so later list changes add no entries. Lookups use !=
    // false, so an index without an entry still renders expanded.
    val isLiveExpandedMap = remember {
        List(state.items.size) { index -> index to true }.toMutableStateMap()
    }

    val isExpandedMap = remember {
        List(state.items.size) { index -> index to true }.toMutableStateMap()
    }
    val scope = rememberCoroutineScope()

    // Keyed on the view model, so it runs once per instance. After a one-second wait it sends
    // StartComponent, and leaving composition during the wait cancels the send.
    LaunchedEffect(viewModel) {
        delay(1000L)
        viewModel.trySendAction(FavoriteAction.StartComponent)
    }

    LazyColumn(
        state = listState,
        modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top)
    ) {
        // The search bar is always the first item, whatever the view state. Each edit is sent as
        // OnSearchChanged, and the field shows state.query, so the displayed text comes back
        // through the view model.
        item {
            Box(
                modifier = colorManager.backgroundSubduedWithDefaults(
                    Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                ),
                contentAlignment = Alignment.Center
            ) {
                SearchView(
                    value = state.query,
                    onValueChanged = { value ->
                        viewModel.trySendAction(FavoriteAction.OnSearchChanged(value))
                    },
                    onCancelClick = {}
                )
            }
        }

        // Each branch appends items after the search bar. Only Content builds the two expandable
        // sections.
        when (val currentState = state.viewState) {
            is FavoriteState.ViewState.Content -> {
                if (currentState.liveItems.isNotEmpty()) {
                    item {
                        EventHeader(
                            isExpand = forceExpand,
                            theme = colorManager,
                            onClicked = {
                                forceExpand = !forceExpand
                                scope.launch {
                                    // This runs after forceExpand was flipped, so every live index
                                    // receives the new value. For example, a click while expanded
                                    // sets the flag to false, and with three live groups it writes
                                    // false at 0, 1 and 2.
                                    currentState.liveItems.forEachIndexed { index, _ ->
                                        isLiveExpandedMap[index] = forceExpand
                                    }
                                }
                            })
                    }
                }
                // Expansion is stored by position, not by event, so a reordered list lets a group
                // take over the state of the index it lands on. The group toggle uses == false: a
                // missing entry (null) becomes false, so the first tap collapses the group, and a
                // stored false becomes true.
                currentState.liveItems.forEachIndexed { index, ui ->
                    expandableHotEventListScope(
                        lazyListState = listState,
                        expanded = isLiveExpandedMap[index] != false,
                        hotEventListUi = ui,
                        onItemClick = onSendAction,
                        onExpand = { isLiveExpandedMap[index] = isLiveExpandedMap[index] == false },
                        colorManager = colorManager
                    )
                }

                // The upcoming header is shown only when there are upcoming groups, and it drives
                // forceExpandPreMatch and isExpandedMap the same way the live header drives its
                // pair.
                if (currentState.items.isNotEmpty()) {
                    item {
                        EventHeader(
                            title = "Sắp diễn ra",
                            isExpand = forceExpandPreMatch,
                            theme = colorManager,
                            onClicked = {
                                forceExpandPreMatch = !forceExpandPreMatch
                                scope.launch {
                                    // This reads the already flipped forceExpandPreMatch, so every
                                    // upcoming index gets the same value as the header arrow.
                                    currentState.items.forEachIndexed { index, _ ->
                                        isExpandedMap[index] = forceExpandPreMatch
                                    }
                                }
                            })
                    }
                }
                // "!= false" treats a missing index as expanded, the same default as the live
                // section, so pre-match rows beyond the seeded entries start open.
                currentState.items.forEachIndexed { index, ui ->
                    expandableHotEventListScope(
                        lazyListState = listState,
                        expanded = isExpandedMap[index] != false,
                        hotEventListUi = ui,
                        onItemClick = onSendAction,
                        onExpand = { isExpandedMap[index] = isExpandedMap[index] == false },
                        colorManager = colorManager
                    )
                }
            }

            FavoriteState.ViewState.Loading -> {
                // A fixed key keeps the shimmer item's identity stable across recompositions while
                // loading lasts.
                item(key = "Loading") {
                    ShimmerHotEventList()
                }
            }

            // Empty result: a no-match message followed by the hot-match widget, both below the
            // search bar, so the user can still change the query.
            FavoriteState.ViewState.NoItems -> {
                item {
                    NoMatchFound()
                }
                item {
                    HotMatchWidget(manager = colorManager)
                }
            }
        }
    }
}
