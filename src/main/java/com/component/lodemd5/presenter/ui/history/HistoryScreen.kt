/*
 * Renders the ticket history tab, where a status filter sits above a loading indicator, an empty
 * placeholder or a paged ticket list. HistoryScreen reads HistoryViewModel state and passes it
 * down as plain values to a stateless content composable, and user events come back up as lambdas.
 * The list and filter events become HistoryScreenAction values, while the filter sheet's
 * visibility goes to RootViewModel as a background-blur request. More pages are asked for from the
 * list's scroll position through onLoadMore, so the view model must raise isLoadingMore and append
 * tickets in reply.
 */
package com.component.lodemd5.presenter.ui.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.LoadingView
import com.component.lodemd5.presenter.ui.common.TicketItemView
import com.component.lodemd5.presenter.ui.history.components.FilterStatusView
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.TabScreenAction
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Connects the view models to the stateless content. The same Hilt call supplies both view models,
 * so any view model can be injected in their place by passing it in.
 */
@Composable
fun HistoryScreen(
    viewModel: HistoryViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String,
) {
    // Collection pauses while the lifecycle is below STARTED, so the state seen here can lag the
    // flow until the screen is visible again.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so InitData is sent once each time this enters composition. A later change to
    // initData while it stays composed is not sent.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HistoryScreenAction.InitData(initData))
    }

    HistoryScreenContent(
        isLoading = state.isLoading,
        isLoadingGameDetail = state.isLoadingGameDetail,
        isLoadingMore = state.isLoadingMore,
        tickets = state.tickets,
        status = state.currentTicketStatus,
        specialBetTypeIds = state.specialBetTypeIds,
        onLoadMore = {
            viewModel.trySendAction(HistoryScreenAction.LoadMore)
        },
        onStatusSelected = {
            viewModel.trySendAction(HistoryScreenAction.SelectStatus(it))
        },
        onBlur = {
            rootViewModel.trySendAction(
                TabScreenAction.BlurBackground(it)
            )
        },
    )

}

/**
 * Holds no state of its own; every value comes from parameters. The default no-op lambdas let the
 * previews call it without handlers.
 */
@Composable
private fun HistoryScreenContent(
    isLoading: Boolean,
    isLoadingGameDetail: Boolean,
    isLoadingMore: Boolean,
    status: TicketStatus,
    tickets: List<TicketDisplayItem>,
    specialBetTypeIds: List<Int>,
    onLoadMore: () -> Unit = {},
    onStatusSelected: (TicketStatus) -> Unit = {},
    onBlur: (Boolean) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The filter's sheet open/closed flag is passed straight through as the blur flag, so
            // the background blurs exactly while the sheet is shown.
            FilterStatusView(
                currentTicketStatus = status,
                onStatusSelected = onStatusSelected,
                onSheetVisibilityChange = onBlur
            )
            // Either loading flag swaps the whole area for the spinner. The lambda parameter
            // shadows the outer isLoading and holds this animation's target value, the combined
            // flag.
            AnimatedContent(
                targetState = isLoading || isLoadingGameDetail,
                content = { isLoading ->
                    if (isLoading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingView()
                        }

                    } else {
                        // Cross-fades for 500 ms between the placeholder and the list only when
                        // the list turns empty or non-empty. Changes within a non-empty list do
                        // not animate here.
                        AnimatedContent(
                            targetState = tickets.isEmpty(),
                            transitionSpec = {
                                fadeIn(tween(500)) togetherWith fadeOut(tween(500))
                            },
                            content = { isEmpty ->
                                when {
                                    isEmpty ->
                                        EmptyHistory()

                                    else -> {
                                        ListTicketsView(
                                            isLoadingMore = isLoadingMore,
                                            tickets = tickets,
                                            specialBetTypeIds = specialBetTypeIds,

                                            onLoadMore = onLoadMore,
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            )
        }

    }
}


@Preview
@Composable
private fun HistoryScreenContentPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingGameDetail = false,
        isLoadingMore = false,
        status = TicketStatus.All,
        tickets = MockData.MOCK_HISTORY,
        specialBetTypeIds = emptyList(),
    )
}


@Preview
@Composable
private fun HistoryScreenContentEmptyTicketsPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingGameDetail = false,
        isLoadingMore = false,
        status = TicketStatus.All,
        tickets = emptyList(),
        specialBetTypeIds = emptyList(),
    )
}

/**
 * Shows the tickets in a lazy list and, from the scroll position, calls onLoadMore near the end.
 */
@Composable
private fun ListTicketsView(
    isLoadingMore: Boolean,
    tickets: List<TicketDisplayItem>,
    specialBetTypeIds: List<Int>,
    onLoadMore: () -> Unit,
) {
    // The scroll state is remembered here, so it resets whenever this view leaves composition, for
    // example while the loading view is shown.
    val listState = rememberLazyListState()

    // Request the next page once the last visible item is within 3 of the end
    LaunchedEffect(listState) {
        // Emits only when the index of the last visible item changes. If items are appended
        // without scrolling, the index stays the same and onLoadMore is not called again.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                lastVisibleIndex?.let {
                    // Counts the loading footer item as well. With 20 tickets the threshold is 17,
                    // so showing index 17 or beyond calls onLoadMore. With 2 tickets the threshold
                    // is -1, so any visible item calls it.
                    val threshold = listState.layoutInfo.totalItemsCount - 3
                    if (it >= threshold) {
                        onLoadMore()
                    }
                }
            }

    }
    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Ticket ids are the item keys and must be unique, because LazyColumn throws on duplicate
        // keys. A ticket is highlighted when its betTypeId appears in specialBetTypeIds.
        items(
            count = tickets.size,
            key = { index ->
                tickets[index].id
            }
        ) { index ->
            TicketItemView(
                modifier = Modifier.animateItem(),
                ticket = tickets[index],
                isHighlighted = specialBetTypeIds.contains(tickets[index].betTypeId)
            )
        }

        // The footer is an extra item after the tickets, so it also raises totalItemsCount in the
        // threshold check above.
        if (isLoadingMore) {
            item {
                LoadingView()
            }
        }
    }
}


/**
 * Placeholder shown when there are no tickets. It takes full width and at least 160 dp of height,
 * with the content centred.
 */
@Composable
private fun EmptyHistory() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 160.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative image; the text below carries the message, so it has no content
            // description.
            Image(
                painter = painterResource(id = R.drawable.ic_ldmd5_history_empty),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.no_be),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.thirtyAccent.toColor()
                )
            )
        }

    }
}
