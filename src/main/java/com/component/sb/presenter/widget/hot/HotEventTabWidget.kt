/*
 * Shows hot events as a horizontally scrolling row of cards, or a loading or empty view, depending
 * on the view state. HotEventTabWidget picks a theme from darkTheme, gets real or fake view models
 * depending on inspection mode, collects the hot-match state, and hosts a pager that the user
 * cannot swipe, whose page follows selectedTab. Page 0 renders state.viewLiveState and every other
 * page renders state.viewState, both through HotEventComponent. A card tap is matched against the
 * tapped page's current item list, then sent to the event-detail navigation model. The previews
 * build their items from mock league JSON.
 */
package com.component.sb.presenter.widget.hot

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.HotEventCard
import com.component.sb.presenter.components.hotevent.HotEventWidgetColors
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.components.hotevent.mockTest as MockDataV2
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.match.navigation.FakeEventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor
import app.theme.neutralNormalTextColor
import app.theme.scoreTextColor
import app.theme.dateTextColor

// ==================== 主 Composable ====================

/**
 * Core composable for the Hot Event widget
 * Displays content/empty/loading states based on view state
 *
 * @param viewState ViewState: Loading / Content / NoItems
 * @param colors Widget color configuration (defaults to colors taken from [colorManager])
 * @param onItemClick callback invoked when a hot event item is tapped
 */
@Composable
fun HotEventComponent(
    viewState: HotMatchState.ViewState,
    colorManager : ThemeManager = LocalColorsManager.current,
    colors: HotEventWidgetColors = HotEventWidgetColors(
        containerColor = colorManager.subduedBackgroundColor(),
        contentColor = colorManager.normalTextColor(),
        oddTitleColor = colorManager.neutralNormalTextColor(),
        oddContainerColor = colorManager.scoreTextColor(),
        oddDetailContainerColor = colorManager.dateTextColor(),
        iconColor = colorManager.subduedBackgroundColor()
    ),
    onItemClick: (HotEventAction) -> Unit = {},
    onLoading:  (@Composable () -> Unit)? = null,
) {

    // Only Content, Loading and NoItems produce UI; any other ViewState leaves this slot empty.
    when (viewState) {
        is HotMatchState.ViewState.Content -> {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keying by ei lets LazyRow keep each card's identity across list updates, so ei
                // must be unique within one list because LazyRow rejects duplicate keys.
                items(viewState.items, key = { item -> item.ei }) { item ->
                    HotEventCard(item, onItemClick, false, colorManager, colors)
                }
            }
        }

        is HotMatchState.ViewState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A caller-supplied loading slot fully replaces the default WidgetLoadingView
                // inside the same padded box.
                if(onLoading != null)
                {
                    onLoading()
                }else{
                    WidgetLoadingView()
                }
            }
        }

        is HotMatchState.ViewState.NoItems -> {
            // The empty view gets only the theme manager, so the colors argument has no effect in
            // this state.
            WidgetEmptyView(manager = colorManager)
        }
        else -> { }
    }
}

/**
 * Composable entry point with internal ViewModel
 */
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun HotEventTabWidget(
    colors: HotEventWidgetColors ,
    darkTheme: Boolean = true,
    selectedTab: Int = 0,
    onLoading:(@Composable () -> Unit)? = null,
) {
    // Remembered per darkTheme so the theme object is chosen again only when the flag changes.
    val colorManager: ThemeManager = remember(darkTheme) {
        if (darkTheme) DarkThemeColor else LightThemeColor
    }

    // In inspection mode fake models stand in for the Hilt-provided ones, so previews can render
    // without injection.
    val eventNavigationViewModel = if (LocalInspectionMode.current) {
        FakeEventDetailNavigationViewModel()
    } else {
        hiltViewModel<EventDetailNavigationViewModel>()
    }

    val viewModel = if (LocalInspectionMode.current) {
        FakeHotMatchViewModel()
    } else {
        hiltViewModel<HotMatchViewModel>()
    }
    // Collection follows the lifecycle, so state updates stop while the owner is below the started
    // state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // 创建 pager 状态
    val pagerState = rememberPagerState(
        pageCount = { HotEventType.entries.size }
    )
    // Click handlers launch in this scope so that sending navigation actions happens outside
    // composition.
    val scope = rememberCoroutineScope()

    // 同步：外部传入的 selectedTab 变化时，更新 pager
    LaunchedEffect(selectedTab) {
        // Runs again each time selectedTab changes and animates the pager to that page, which is
        // the only way pages change because user scrolling is disabled below.
        pagerState.animateScrollToPage(selectedTab)
    }

    /**
     * Collect one-time events from the view model
     */
    EventsEffect(viewModel) { event ->
        when (event) {
            is HotMatchEvent.ItemClick -> {

            }
            is HotMatchEvent.View -> { }
        }
    }

    // The navigation host is composed only outside inspection mode, because only there is
    // eventNavigationViewModel the real type that the cast needs.
    if (!LocalInspectionMode.current) {
        EventDetailNavigation(
            model = eventNavigationViewModel as EventDetailNavigationViewModel,
            manager = colorManager
        )
    }

    // beyondViewportPageCount = 2 keeps up to two off-screen pages composed, so switching tabs
    // does not rebuild their lists from scratch.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 2,
        userScrollEnabled = false
    ) { page ->
        val viewState = if(page == 0) state.viewLiveState else state.viewState
        // Keying by page keeps each page's remembered click handler apart, so a handler never
        // captures another page's index.
        key(page) {
            // The lambda is built once per page and viewModel, but it reads the delegated state
            // property when it runs, so it sees the latest state rather than the state at the time
            // it was built.
            val onItemClick: (HotEventAction) -> Unit = remember(viewModel) {
                { action ->
                    scope.launch {
                        var tempAction = action
                        // Read the state at click time for the page that was tapped
                        val pageState = if (page == 0) state.viewLiveState else state.viewState
                        // If the page is not in the Content state when the tap is handled, the
                        // list is empty and no replacement item can be found.
                        val items = (pageState as? HotMatchState.ViewState.Content)?.items ?: emptyList()
                        // Only Odd actions are rewritten. The tapped item is swapped for the
                        // listed item with the same ei, so navigation gets the current copy. For
                        // example, a card drawn with an older ei 5 sends the newer ei 5 from the
                        // list, and if no match exists the tapped item is kept.
                        if (action is HotEventAction.Odd) {
                            val clickItem = action.item
                            val listedItem = items.find {
                                it.ei == clickItem.ei
                            }
                            tempAction = action.copy(
                                item = listedItem ?: clickItem
                            )
                        }
                        // trySendAction is not suspending, so the click does not wait on the
                        // navigation model.
                        eventNavigationViewModel.trySendAction(
                            EventDetailNavigationAction.ItemClick(tempAction)
                        )
                    }
                }
            }
            HotEventComponent(
                viewState = viewState,
                colors = colors,
                onItemClick = onItemClick,
                onLoading = onLoading,
                colorManager = colorManager
            )
        }
    }
}

// ==================== Previews ====================

@Preview
@Composable
private fun HotEventWidgetPreview() {

    // Parses the mock JSON into leagues and expands each one into hot events, passing 1L to
    // toHotEvent.
    val leagues = LeagueParser.parseLeagues(JSONArray(MockDataV2))
    val items = leagues
        .flatMap { it.toHotEvent(1L) }
        .toList()
    // The Content state built here is discarded, so this preview shows only the Loading state.
    HotMatchState.ViewState.Content(items)
    // RootNavController is provided with a fresh controller for anything under the component that
    // reads it.
    CompositionLocalProvider(RootNavController provides rememberNavController()) {
        HotEventComponent(
            viewState = HotMatchState.ViewState.Loading,
            colorManager = DarkThemeColor
        )
    }

}
@Preview
@Composable
private fun HotMatchComponentPreview() {
    val leagues = LeagueParser.parseLeagues(JSONArray(MockDataV2))
    val items = leagues
        .flatMap { it.toHotEvent(1L) }
        .toList()
    // Declared as the base ViewState type so the same value can go to every HotEventComponent call
    // below.
    val stateX: HotMatchState.ViewState = HotMatchState.ViewState.Content(items)
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme, dark then light, renders the same content twice with a 1 dp spacer between,
        // so both themes can be compared side by side.
        listOf(DarkThemeColor, LightThemeColor).forEach { manager ->
            HotEventComponent(viewState = stateX, colorManager = manager)
            Spacer(
                Modifier.height(1.dp)
            )
            HotEventComponent(viewState = stateX, colorManager = manager)
        }
    }
}
