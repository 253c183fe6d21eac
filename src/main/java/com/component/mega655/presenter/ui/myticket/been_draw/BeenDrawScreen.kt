/*
 * Shows the drawn-tickets tab. BeenDrawScreen passes the parent's history games to the view model,
 * collects its state, and shows one of four things: the ticket list, a lost-connection page, an
 * empty page or a loading overlay. ListTicketsView draws the tickets in a lazy column and watches
 * the scroll position to ask for more. User events go back to the view model as
 * BeenDrawScreenAction values through trySendAction.
 */
package com.component.mega655.presenter.ui.myticket.been_draw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.DSEmptyPage
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.myticket.MyTicketScreenState
import com.component.mega655.presenter.ui.myticket.component.MyTicketItemContent
import com.component.mega655.presenter.ui.myticket.model.Ticket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import ui.toast.ToastData
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Composable
fun BeenDrawScreen(
    ticketState: MyTicketScreenState,
    model: BeenDrawViewModel = hiltViewModel(),
    onLoadMore: () -> Unit = {}
) {
    val screenState by model.stateFlow.collectAsStateWithLifecycle()
    // Remembered per model, so the lambda stays the same across recompositions and the child
    // lambdas remembered on onAction are not rebuilt each time.
    val onAction: (BeenDrawScreenAction) -> Unit = remember(model) {
        { action -> model.trySendAction(action) }
    }

    // Runs again whenever the parent passes a new historyGames list. The first game's period seeds
    // the data, falling back to 0 when the list is empty.
    LaunchedEffect(ticketState.historyGames) {
        val initGame = ticketState.historyGames.getOrNull(0)
        model.trySendAction(
            BeenDrawScreenAction.InitData(
                period = initGame?.period ?: 0,
                historyGames = ticketState.historyGames
            )
        )
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // A non-empty list is shown even while loading. The loading overlay further down then
        // draws on top of it.
        if (screenState.myTickets.isNotEmpty()) {
            ListTicketsView(
                loadingMore = screenState.isLoadingMore,
                tickets = screenState.myTickets,
                onLoadMore = remember(onAction) {
                    { onAction(BeenDrawScreenAction.LoadMore) }
                },
                showToast = remember(onAction) {
                    { result: ToastData -> onAction(BeenDrawScreenAction.ShowToast(result)) }
                }
            )
        } else {
            // Neither page is shown while loading, so an empty first load shows only the spinner.
            if (!screenState.isLoading) {
                if (!screenState.isNetworkConnected) {
                    DSLoseInternetPage(
                        modifier = Modifier.fillMaxSize(),
                        showLoseConnection = false,
                        onClick = remember(onLoadMore, onAction) {
                            {
                                // A retry refreshes the parent through onLoadMore and also asks
                                // this view model to reload.
                                onLoadMore()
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
        }

        // Placed last in the Box so it covers whichever content was drawn above.
        if (screenState.isLoading) {
            LoadingView(modifier = Modifier.fillMaxSize())
        }
    }
}

@OptIn(ExperimentalUuidApi::class)
@Composable
fun ListTicketsView(
    loadingMore: Boolean,
    tickets: List<Ticket>,
    onLoadMore: () -> Unit,
    showToast: (ToastData) -> Unit
) {
    val listState = rememberLazyListState()

    // Requests more tickets once the last visible item is within three items of the end.
    LaunchedEffect(listState) {
        // Emits only when the index of the last visible item changes, not on every scroll pixel.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastIndex ->
                delay(300)
                // The item count is read after the pause, so it covers whatever was laid out
                // during the wait. It includes the trailing spacer and any loading row, not only
                // tickets.
                val totalItemsCount = listState.layoutInfo.totalItemsCount
                // For example, with 20 items in total, a lastIndex of 17 meets 17 >= 17 and
                // triggers a load. A null index means nothing is visible yet.
                if (lastIndex != null && lastIndex >= totalItemsCount - 3) {
                    onLoadMore()
                }
            }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keys are list positions, so an item's key follows its place in the list rather than the
        // ticket it shows.
        items(tickets.size, key = { it }) {
            MyTicketItemContent(
                modifier = Modifier.fillMaxWidth(),
                ticket = tickets[it],
                showToast = showToast
            )
        }
        // Adds a spinner row while a further page is loading, which also adds one to
        // totalItemsCount.
        if (loadingMore) {
            item {
                LoadingView(modifier = Modifier.fillMaxWidth())
            }
        }
        // Padding after the last row. It always counts as one list item.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
