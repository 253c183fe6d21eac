/*
 * Shows the ticket screen as a tab bar over a pager that cannot be swiped, with a loading overlay
 * on top. MyTicketScreen collects the view model's state and sends initData as an InitData action.
 * It passes ShowErrorToast and RefreshPeriods events on to the shared root view model.
 * MyTicketScreenContent builds the UI from that state. Tab taps send OnChangeTab and move the
 * pager, and reload requests from either page go to the root view model instead of this screen's
 * view model.
 */
package com.component.mega655.presenter.ui.myticket

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.mega655.presenter.ui.common.DSHorizontalButtonSelectionTab
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreen
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawScreen
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.TabScreenAction
import app.ui.util.linearGradient as angleGradient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.viewmodel.EventsEffect

@Composable
fun MyTicketScreen(
    viewModel: MyTicketViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on viewModel, so the same lambda survives recomposition and is replaced only if a
    // different view model is supplied.
    val onAction: (MyTicketScreenAction) -> Unit = remember(viewModel) {
        { viewModel.trySendAction(it) }
    }

    // Send action to set data
    LaunchedEffect(initData) {
        // Runs on first composition and again only when initData changes, so recomposing with the
        // same string sends nothing.
        onAction(MyTicketScreenAction.InitData(initData))
    }

    // Collect the events and send to the main screen if it need to handle
    EventsEffect(viewModel) {
        // Each event's payload is wrapped in the matching root action without being changed.
        when (it) {
            is MyTicketScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(it.errorToast))
            }

            is MyTicketScreenEvent.RefreshPeriods -> {
                rootViewModel.trySendAction(TabScreenAction.OnRefreshPeriods(it.historyGames))
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        MyTicketScreenContent(
            state = state,
            onReloadData = {
                rootViewModel.trySendAction(TabScreenAction.ReloadData)
            },
            onAction = onAction
        )

        // Drawn after the content in the same Box, so the full-size overlay sits above the tabs
        // and pages while loading.
        if (state.isLoading) {
            LoadingView(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.angleGradient(
                            listOf(Color(0xFFDDE8FF), Color(0xFFF6F6F6)),
                            -90f
                        )
                    )
            )
        }
    }
}

@Composable
private fun MyTicketScreenContent(
    state: MyTicketScreenState,
    onReloadData: () -> Unit = {},
    onAction: (MyTicketScreenAction) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The page count is read from the tab list through a lambda, so the pager follows changes to
    // state.myTicketTab, and an empty list gives zero pages.
    val pageState = rememberPagerState(pageCount = { state.myTicketTab.size })
    // The Unit key makes this run once each time the content enters composition, resetting the
    // selection and the pager to the first tab.
    LaunchedEffect(Unit) {
        onAction(MyTicketScreenAction.OnChangeTab(0))
        pageState.animateScrollToPage(0)
    }

    // Restarts on every change of the selected tab. After 250 ms it scrolls listState to the item
    // whose index equals the tab index, so selecting tab 1 targets item 1.
    LaunchedEffect(state.selectedIndex) {
        coroutineScope.launch {
            delay(250)
            val scrollToIndex = state.selectedIndex

            Timber.i("animateScrollToItem scrollToIndex: $scrollToIndex")
            listState.animateScrollToItem(scrollToIndex)
        }
    }

    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            DSHorizontalButtonSelectionTab(
                modifier = Modifier.height(44.dp),
                selectedIndex = state.selectedIndex,
                buttons = state.myTicketTab,
                onItemSelected = {
                    onAction(MyTicketScreenAction.OnChangeTab(it))
                    coroutineScope.launch {
                        // A zero-length tween makes the page switch at once. Since user scrolling
                        // is off, the pager moves only through this call or the startup effect.
                        pageState.animateScrollToPage(
                            it,
                            animationSpec = tween(durationMillis = 0, easing = FastOutSlowInEasing)
                        )
                    }
                }
            )

            // Up to three pages beyond the visible one stay composed, so switching tabs keeps both
            // pages instead of rebuilding them.
            HorizontalPager(
                state = pageState,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .weight(1f),
                beyondViewportPageCount = 3,
                userScrollEnabled = false
            ) { index ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Every index other than 0 shows BeenDrawScreen, so any extra tab would also
                    // show past draws.
                    if (index == 0) {
                        WaitingDrawScreen(
                            ticketState = state,
                            onRetry = onReloadData
                        )
                    } else {
                        BeenDrawScreen(
                            ticketState = state,
                            onLoadMore = onReloadData
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun PreviewMyTicketScreenContent() {
    // Uses a default state and a no-op action handler, while onReloadData falls back to its empty
    // default.
    MyTicketScreenContent(
        state = MyTicketScreenState(),
        onAction = {}
    )
}
