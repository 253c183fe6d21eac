/*
 * Renders a widget with two horizontally scrolling rows of hot events, one fed by the live state
 * and one by the pre-match state, each under a header with a "more" pill. HotMatchWidget collects
 * the view model's state flow and sends StartComponent once when it enters composition. It routes
 * "more" taps to the view model as ViewAll, and the view model's View events navigate to the
 * hot-event list for that type. Card taps skip that view model: they are sent to the event-detail
 * navigation view model after the clicked event is swapped for its copy in the latest state.
 * HotMatchComponent holds no state and draws content, loading or empty views from the ViewState it
 * is given, and the preview renders both rows for every theme from mock JSON.
 */
package com.component.sb.presenter.widget.hot

import unnamed.ComposeUtils
import colors.ColorHelpers
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.hotevent.HotEventCard
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.components.hotevent.mockTest as mockDataV2
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.theme.ThemeUtils

/**
 * Emits a header Row followed by the body with no container of its own, so the two stack inside
 * the caller's Column and take its spacing. The callbacks default to no-ops, which is how the
 * preview renders it without wiring.
 */
@Composable
private fun HotMatchComponent(
    scope: ColumnScope,
    title: String,
    state: HotMatchState.ViewState,
    onMoreClick: () -> Unit = {},
    onItemClick: (HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // SpaceBetween pushes the title to the start and the "more" pill to the end of the same line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            style = AppTypography.bodyLargeBold().copy(
                color = ThemeUtils.normalTextColor(colorManager),
            ),
        )
        // The clip is applied before clickable, so the press indication stays inside the 24 dp
        // rounded shape. The padding is chained onto the modifier returned by the background
        // helper.
        Row(
            modifier =
                ThemeUtils.backgroundRoundedCorner(
                    24f,
                    Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .clickable { onMoreClick() },
                    color = ThemeUtils.subduedBackgroundColor(colorManager),
                )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = "Tất cả",
                fontSize = 16.sp,
                style = AppTypography.bodySmallRegular()
                    .copy(
                        color = ComposeNodeHelper.actionTextColor(colorManager),
                        textAlign = TextAlign.Center
                    ),
            )
            ImageLoader(
                modifier = Modifier.size(12.dp),
                path = "common/ic_arrow_right.svg",
                color = ColorHelpers.iconColor(colorManager),
            )
        }
    }

    // NoItems and Error share one branch, so a failed load looks the same as an empty list.
    when (state) {
        is HotMatchState.ViewState.Content -> LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keying by ei ties each card to its event rather than its position, so its state
            // follows the event when the list reorders. Compose rejects duplicate keys, so two
            // items with the same ei in one list would fail at layout.
            items(state.items, key = { item -> item.ei }) { item ->
                HotEventCard(
                    item = item,
                    onAction = onItemClick,
                    manager = colorManager,
                )
            }
        }

        HotMatchState.ViewState.Loading -> {
            WidgetLoadingView()
        }

        HotMatchState.ViewState.NoItems, HotMatchState.ViewState.Error -> {
            WidgetEmptyView(themeManager = colorManager)
        }
    }
}

@Composable
fun HotMatchWidget(
    viewModel: HotMatchViewModel = hiltViewModel(),
    eventNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Updates
    // that arrive while the widget is in the background are picked up on return.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val navController = RootNavController.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the action is sent once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HotMatchAction.StartComponent)
    }
    // One-off events from the view model are handled here, separately from the continuous state.
    EventsEffect(viewModel) {
        when (it) {
            is HotMatchEvent.View -> {
                // The type is passed on, so the list screen opens for the row whose "more" pill
                // was tapped.
                navController.navigate((SBRootRouter.HotEventList(it.type)))
            }

            is HotMatchEvent.ItemClick -> {
                Unit
            }
        }
    }
    // Hosts the event-detail navigation that consumes the ItemClick actions sent from both rows
    // below.
    com.component.sb.presenter.ui.match.navigation.EventDetailNavigation(eventNavigationViewModel, manager)
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Live row, bound to viewLiveState.
        HotMatchComponent(
            title = localized(HotEventType.LIVE.titleKey),
            state = state.viewLiveState,
            onItemClick = {
                coroutineScope.launch {
                    // state is a delegated property, so reading it inside the coroutine gives the
                    // value at tap time, not at the time the lambda was built. If the row is not
                    // Content, the list is empty and the tapped item is used unchanged.
                    val liveEvents = (state.viewLiveState as? HotMatchState.ViewState.Content)?.items ?: emptyList()
                    // Prefer the current copy of the clicked event from the latest state
                    val resolvedItem = if (it is HotEventAction.Odd) {
                        val currentItem = it.item
                        val displayEvent = liveEvents.firstOrNull { event -> event.ei == currentItem.ei }
                        // Example: a card drew event ei = X before a refresh. If the latest
                        // Content still holds X, its newer copy replaces the item while the rest
                        // of the Odd action is kept. If X has dropped out, the tapped copy is
                        // sent.
                        it.copy(item = displayEvent ?: currentItem)
                    } else {
                        // Other action kinds carry no item to refresh and pass through as they
                        // are.
                        it
                    }
                    eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(resolvedItem))
                }
            },
            onMoreClick = { viewModel.trySendAction(HotMatchAction.ViewAll(HotEventType.LIVE)) },
            colorManager = manager,
            scope = this@Column,
        )
        // Gap separating the live row from the pre-match row.
        ComposeUtils.Gap(1, Modifier)

        // Pre-match row, bound to viewState rather than viewLiveState.
        HotMatchComponent(
            title = localized(HotEventType.PRE_MATCHES.titleKey),
            state = state.viewState,
            onItemClick = {
                coroutineScope.launch {
                    // Same lookup as the live row, but it searches only the pre-match list, so an
                    // event is refreshed from the row it was tapped in.
                    val preMatchEvents = (state.viewState as? HotMatchState.ViewState.Content)?.items ?: emptyList()
                    // Prefer the current copy of the clicked event from the latest state
                    val resolvedItem = if (it is HotEventAction.Odd) {
                        val currentItem = it.item
                        val displayEvent = preMatchEvents.firstOrNull { event -> event.ei == currentItem.ei }
                        it.copy(item = displayEvent ?: currentItem)
                    } else {
                        it
                    }
                    eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(resolvedItem))
                }
            },
            onMoreClick = { viewModel.trySendAction(HotMatchAction.ViewAll(HotEventType.PRE_MATCHES)) },
            colorManager = manager,
            scope = this@Column,
        )
    }
}

/**
 * Preview that builds Content directly and bypasses both view models and navigation.
 */
@Preview
@Composable
private fun HotMatchComponentPreview() {
    // Mock JSON is parsed into leagues and each league is turned into hot events. Every item with
    // an ouOdd gets ip set to true, and items without one keep null.
    val list = LeagueParser.parseLeagues(JSONArray(mockDataV2)).map { leagueDescription ->
        leagueDescription.toHotEvent(1L).map { item ->
            item.copy(
                ouOdd = item.ouOdd?.copy(
                    ip = true
                )
            )
        }
    }
    // The per-league lists are flattened into one row, so events from all leagues sit side by
    // side.
    val content = HotMatchState.ViewState.Content(
        items = list.flatten()
    )
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme from the iterator gets its own pair of rows, so all themes can be compared in
        // one preview.
        ThemeUtils.getThemesIterator().forEach {
            HotMatchComponent(
                scope = this@Column,
                title = localized(AppStringKey.HotLiveWidgetTitle),
                state = content,
                colorManager = it,
            )
            ComposeUtils.Gap(1, Modifier)
            // The second row reuses the same content under the pre-match title.
            HotMatchComponent(
                scope = this@Column,
                title = localized(AppStringKey.HotMatchWidgetTitle),
                state = content,
                colorManager = it,
            )
        }
    }
}
