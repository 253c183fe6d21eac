/*
 * Shows a ticket history screen driven by a view model's state flow, and sends user events back to
 * it as actions. HistoryScreen collects the state, sends InitData once on entering composition,
 * and passes plain values and callbacks to HistoryScreenContent. HistoryScreenContent picks a
 * loading spinner, an empty placeholder or a scrolling ticket list. The list calls onLoadMore as
 * its last visible item nears the end, and isLoadingMore adds a trailing spinner row. The filter
 * sheet's visibility goes to the root view model as a background blur action.
 */
package com.component.ldst.presenter.ui.history

import com.component.ldst.presenter.ui.history.components.FilterStatusView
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
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.LoadingView
import com.component.ldst.presenter.ui.common.TicketItemView
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.presenter.ui.root.RootViewModel
import com.component.ldst.presenter.ui.root.TabScreenAction
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun HistoryScreen(
    viewModel: HistoryViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so a different initData passed while the screen stays composed is not sent.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HistoryScreenAction.InitData(initData))
    }

    // Only plain values and lambdas cross this boundary, which lets the previews below render the
    // content without any view model.
    HistoryScreenContent(
        isLoading = state.isLoading,
        isLoadingGameDetail = state.isLoadingGameDetail,
        isLoadingMore = state.isLoadingMore,
        ticketStatus = state.currentTicketStatus,
        dataList = state.tickets,
        specialBetTypeIds = state.specialBetTypeIds,
        onLoadMore = {
            viewModel.trySendAction(HistoryScreenAction.LoadMore)
        },
        onSelectStatus = {
            viewModel.trySendAction(HistoryScreenAction.SelectStatus(it))
        },
        onBlurChange = {
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(it))
        }
    )
}

@Composable
private fun HistoryScreenContent(
    isLoading: Boolean,
    isLoadingGameDetail: Boolean,
    isLoadingMore: Boolean,
    ticketStatus: TicketStatus,
    dataList: List<TicketDisplayItem>,
    specialBetTypeIds: List<Int>,
    onLoadMore: () -> Unit = {},
    onSelectStatus: (TicketStatus) -> Unit = {},
    onBlurChange: (Boolean) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The status filter above the list; its sheet blurs the screen behind it.
            FilterStatusView(
                currentTicketStatus = ticketStatus,
                onStatusSelected = onSelectStatus,
                onSheetVisibilityChanged = onBlurChange,
            )
            // Loading game details uses the same full-area spinner as the first load, so either
            // flag being true hides the filter results entirely.
            AnimatedContent(
                targetState = isLoading || isLoadingGameDetail,
            ) {
                if (it) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingView()
                    }
                } else {
                    // This inner switch is reached only when nothing is loading; it cross-fades
                    // for 500 ms in each direction between the placeholder and the list whenever
                    // the list becomes empty or non-empty.
                    AnimatedContent(
                        targetState = dataList.isEmpty(),
                        transitionSpec = {
                            fadeIn(tween(500)) togetherWith fadeOut(tween(500))
                        }
                    ) { isEmpty ->
                        if (isEmpty) {
                            EmptyHistory()
                        } else {
                            ListTicketsView(
                                isLoadingMore = isLoadingMore,
                                dataList = dataList,
                                specialBetTypeIds = specialBetTypeIds,
                                onLoadMore = onLoadMore
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyHistory() {
    // The 160 dp minimum height keeps the placeholder from collapsing to its content size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 160.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_ldst_history_empty,
                ),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.no_be),
                style = AppTypography.bodyLargeRegular()
                    .copy(color = ThemeColor.neutral.c500.toColor()),
            )
        }
    }
}

@Composable
private fun ListTicketsView(
    isLoadingMore: Boolean,
    dataList: List<TicketDisplayItem>,
    specialBetTypeIds: List<Int>,
    onLoadMore: () -> Unit,
) {
    val lazyListState = rememberLazyListState()

    // Load more when reaching near the end
    LaunchedEffect(lazyListState) {
        // snapshotFlow re-reads the layout each frame it changes, but distinctUntilChanged lets
        // through only changes of the last visible index, so scrolling within one item does not
        // re-trigger. Before the first layout the index is null and nothing is sent.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                val layoutInfo = lazyListState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount
                // With 20 items the threshold is 17, so last visible indexes 17, 18 and 19 each
                // send one onLoadMore as they appear. totalItemsCount also counts the trailing
                // spinner row while it is shown, which moves the threshold up by one.
                if (lastVisibleIndex != null && lastVisibleIndex >= totalItems - 3) {
                    onLoadMore()
                }
            }
    }

    LazyColumn(
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keys come from ticket ids. They must be unique, or LazyColumn throws, and they let
        // animateItem animate moves and keep each row's state when tickets are added or reordered.
        items(
            count = dataList.size,
            key = {
                dataList[it].id
            },
        ) { index ->
            TicketItemView(
                modifier = Modifier.animateItem(),
                isHighlighted = specialBetTypeIds.contains(dataList[index].betTypeId),
                ticket = dataList[index],
            )
        }

        // The spinner row has no key and appears only while more pages are loading. It is counted
        // by the near-end check above.
        if (isLoadingMore) {
            item {
                LoadingView()
            }
        }
    }
}

/**
 * Previews the filled list with mock tickets and no highlighted bet types.
 */
@Preview
@Composable
private fun HistoryScreenContentPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingGameDetail = false,
        isLoadingMore = false,
        ticketStatus = TicketStatus.All,
        dataList = MockData.MOCK_HISTORY,
        specialBetTypeIds = emptyList(),
    )
}

/**
 * Previews the empty placeholder. An empty list takes the placeholder branch, so ListTicketsView
 * is never composed.
 */
@Preview
@Composable
private fun HistoryScreenContentEmptyTicketsPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingGameDetail = false,
        isLoadingMore = false,
        ticketStatus = TicketStatus.All,
        dataList = emptyList(),
        specialBetTypeIds = emptyList(),
    )
}
