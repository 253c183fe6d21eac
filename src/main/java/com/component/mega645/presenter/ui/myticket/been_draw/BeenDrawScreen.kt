/*
 * Shows the drawn-ticket history screen. It collects state from BeenDrawViewModel and sends
 * InitData whenever the game history changes. It then shows a ticket list, an offline page or an
 * empty page, with a loading overlay drawn on top. ListTicketsView renders the tickets and asks
 * for another page when scrolling nears the end. Every user event flows back through onAction into
 * the view model's trySendAction.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import androidx.compose.foundation.layout.Arrangement
import extensions.orZero
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.myticket.component.MyTicketItemContent
import com.component.mega645.presenter.ui.myticket.model.Ticket
import kotlinx.coroutines.delay
import java.util.UUID
import ui.toast.ToastData

@Composable
internal fun BeenDrawScreen(
    historyGames: List<Game>,
    model: BeenDrawViewModel = hiltViewModel(),
    onRefresh: () -> Unit = {}
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Keyed on model, so the same lambda survives recomposition and the callbacks remembered from
    // it below stay stable too.
    val onAction = remember(model) { { action: BeenDrawScreenAction -> model.trySendAction(action) } }
    // Restarts whenever historyGames changes, so a new list cancels a send still waiting out the
    // 200 ms delay. The period comes from the first game and falls back to zero through orZero
    // when the list is empty or that period is null.
    LaunchedEffect(historyGames) {
        delay(200L)
        onAction(
            BeenDrawScreenAction.InitData(
                historyGames.getOrNull(0)?.period.orZero(),
                historyGames
            )
        )
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Tickets take priority: once any are loaded, the offline and empty pages are never shown,
        // even while isLoading is true.
        if (state.myTickets.isNotEmpty()) ListTicketsView(
            isLoadingMore = state.isLoadingMore,
            tickets = state.myTickets,
            onLoadMore = remember(onAction) {
                {
                    onAction(BeenDrawScreenAction.LoadMore)
                }
            },
            showToast = remember(onAction) { { toastData: ToastData -> onAction(BeenDrawScreenAction.ShowToast(toastData)) } }
        )
        else if (!state.isLoading) {
            // Reached only when there are no tickets and no load is running.
            if (!state.isNetworkConnected) {
                DSLoseInternetPage(
                    modifier = Modifier.fillMaxSize(),
                    isShowBottomContent = false,
                    onClick = remember(onRefresh, onAction) {
                        {
                            // The outer refresh callback runs before ReloadData is sent to the
                            // view model.
                            onRefresh()
                            onAction(BeenDrawScreenAction.ReloadData)
                        }
                    }
                )
            } else {
                DSEmptyPage(
                    modifier = Modifier.align(Alignment.Center),
                    title = stringResource(R.string.no_bets_have_been_drawn)
                )
            }
        }
        // Placed after the content inside the Box, so the spinner draws over whatever page is
        // showing.
        if (state.isLoading)
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingView()
            }
    }
}

@Composable
fun ListTicketsView(
    isLoadingMore: Boolean,
    tickets: List<Ticket>,
    onLoadMore: () -> Unit,
    showToast: (ToastData) -> Unit
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // With 20 items in total, last visible index 17 gives 17 >= 20 - 3 and triggers
        // onLoadMore. Because of distinctUntilChanged it fires once per new last index rather than
        // on every layout pass.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.distinctUntilChanged()
            .collect { lastItem ->
                // Load more once the last visible item is within three items of the end
                if (lastItem != null && lastItem >= listState.layoutInfo.totalItemsCount - 3) {
                    onLoadMore()
                }
            }
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keys are list positions, so an item is identified by its index and not by ticket
        // identity.
        items(
            count = tickets.size,
            key = { index ->
                index
            }
        ) { index ->
            MyTicketItemContent(
                modifier = Modifier.fillMaxWidth(),
                ticket = tickets[index],
                showToast = showToast
            )
        }
        // This item exists only while isLoadingMore is true, and it counts toward totalItemsCount
        // in the load-more check.
        if (isLoadingMore) item {
        }
        // Always present, so totalItemsCount is at least one more than the ticket count.
        item {

        }
    }
}
