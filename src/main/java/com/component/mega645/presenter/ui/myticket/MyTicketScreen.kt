/*
 * Shows the ticket screen inside a tabbed root container. MyTicketScreen collects the view model's
 * state, sends InitData for each new initData, and passes one-off events (error toasts, refreshed
 * periods) on to the root view model. Depending on that state it shows tabbed content, an offline
 * page with a retry button, an empty page, or a loading overlay drawn on top. HomeScreenContent
 * keeps a tab row and a pager in step: picking a tab sends OnChangeTab and jumps the pager to that
 * page. Reload requests from the pages go to the root view model, not to this screen's own one.
 */
package com.component.mega645.presenter.ui.myticket

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSHorizontalButtonSelectionTab
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreen
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawScreen
import com.component.mega645.presenter.ui.root.RootViewModel
import com.component.mega645.presenter.ui.root.TabScreenAction
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun MyTicketScreen(
    myTicketViewModel: MyTicketViewModel = hiltViewModel<MyTicketViewModel>(),
    rootViewModel: RootViewModel = hiltViewModel<RootViewModel>(),
    initData: String,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so state
    // updates that arrive while the screen is stopped are picked up when it resumes.
    val state by myTicketViewModel.stateFlow.collectAsStateWithLifecycle()
    val onAction: (MyTicketScreenAction) -> Unit = { myTicketViewModel.trySendAction(it) }

    // The effect is keyed on initData, so it sends InitData once per distinct value.
    // Recompositions with the same string do not send it again.
    LaunchedEffect(initData) { onAction(MyTicketScreenAction.InitData(initData)) }

    // Forwards one-off screen events to the root view model
    EventsEffect(myTicketViewModel) { event ->
        when (event) {
            is MyTicketScreenEvent.ShowErrorToast -> rootViewModel.trySendAction(
                TabScreenAction.ShowErrorToast(
                    errorToast = event.errorToast
                )
            )

            is MyTicketScreenEvent.RefreshPeriods -> rootViewModel.trySendAction(
                TabScreenAction.OnRefreshPeriods(event.historyGames)
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The branch order decides what is shown. A non-empty tab list always shows the content,
        // even while loading. With no tabs and no loading, the offline page or the empty page is
        // shown. With no tabs while loading, only the overlay below is drawn.
        if (state.myTicketTab.isNotEmpty()) HomeScreenContent(
            state = state,
            onReloadData = { rootViewModel.trySendAction(TabScreenAction.ReloadData) },
            onAction = onAction,
        ) else if (state.isLoading.not()) {
            // The retry button sends ReloadData to both the root view model and this screen's view
            // model.
            if (state.isNetworkConnected.not()) {
                DSLoseInternetPage(
                    modifier = Modifier
                        .fillMaxSize(),
                    isShowBottomContent = false,
                    onClick = {
                        rootViewModel.trySendAction(TabScreenAction.ReloadData)
                        onAction(MyTicketScreenAction.ReloadData)
                    },
                )
            } else
                DSEmptyPage(
                    modifier = Modifier.align(Alignment.Center),
                    title = stringResource(R.string.there_are_no_tickets_waiting_drawn),
                )
        }

        // Jika data sedang loading
        if (state.isLoading) {
            // The overlay is declared after the content in the same Box, so it is drawn on top of
            // whatever page is showing and covers it with the background colour.
            LoadingView(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ThemeColor.background.primarySubded.toColor()),
            )
        }
    }
}


@Composable
private fun HomeScreenContent(
    state: MyTicketScreenState,
    onReloadData: () -> Unit = {},
    onAction: (MyTicketScreenAction) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // pageCount is a lambda that reads the current tab list, so the pager's page count follows
    // changes to myTicketTab.
    val pagerState = rememberPagerState(pageCount = { state.myTicketTab.size })

    // This effect is keyed on Unit, so it runs once each time HomeScreenContent enters
    // composition. After 300 ms it resets both the selection and the pager to the first tab. For
    // example, if selectedIndex was 1, it returns to 0.
    LaunchedEffect(Unit) {
        delay(300)
        onAction(MyTicketScreenAction.OnChangeTab(0))
        pagerState.animateScrollToPage(0)
    }
    // Every change to selectedIndex restarts this effect. The scroll is launched in the remembered
    // scope rather than the effect's own scope, so restarting the effect does not cancel a scroll
    // that is already running.
    LaunchedEffect(state.selectedIndex) {
        scope.launch {
            delay(250)
            Timber.i("animateScrollToItem scrollToIndex: ${state.selectedIndex}")
            listState.animateScrollToItem(state.selectedIndex)
        }
    }

    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // User swiping is turned off on the pager, so this tab row is the only way to change
            // pages. It updates the state first and then moves the pager.
            DSHorizontalButtonSelectionTab(
                selectedIndex = state.selectedIndex,
                buttons = state.myTicketTab,
                onItemSelected = {
                    onAction(MyTicketScreenAction.OnChangeTab(it))
                    scope.launch {
                        // A tween with a duration of 0 makes the page change happen at once
                        // instead of animating.
                        pagerState.animateScrollToPage(
                            it,
                            animationSpec = tween(durationMillis = 0, easing = FastOutSlowInEasing),
                        )
                    }
                },
            )
            // Konten halaman berdasarkan swipe
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .weight(1f),
                beyondViewportPageCount = 3,
                userScrollEnabled = false,
            ) { pageIndex ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Page 0 shows the draws still waiting, and every other index shows drawn
                    // results. Both pages receive the same historyGames list.
                    when (pageIndex) {
                        0 -> WaitingDrawScreen(
                            historyGames = state.historyGames,
                            onRetry = onReloadData,
                        )

                        else -> BeenDrawScreen(
                            historyGames = state.historyGames,
                            onRefresh = onReloadData,
                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
private fun HomeScreenContentPreview() {
    // The preview uses a default state and a no-op action handler. onReloadData keeps its empty
    // default.
    HomeScreenContent(
        state = MyTicketScreenState(),
        onAction = {},
    )
}
