/*
 * Shows a scrollable list of per-round history entries, or NoRecordView when the caller says there
 * is nothing to show. invoke creates one LazyListState and shares it with two effects and the
 * LazyColumn. The first effect watches the last visible row and calls onLoadMore near the end. The
 * second jumps back to the first row when a new list arrives and the user is near the top.
 * buildHistoryItems adds one BeHistoryItem per round, then a spinner row while isLoadingMore is
 * true.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the values for one render: the paging callback, the rounds to show, and whether another
 * page is loading.
 */
internal class BeHistoryViewContent(
    private val onLoadMore: () -> Unit,
    private val beHistories: List<BeHistoryPerRound>,
    private val isLoadingMore: Boolean
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, isEmpty: Boolean) {
        // Returning here skips rememberLazyListState, so the scroll position is not kept while the
        // list is empty and starts at the top when rows come back.
        if (isEmpty) {
            NoRecordView()
            return
        }
        val listState = rememberLazyListState()
        // Infinite scroll detection
        LaunchedEffect(listState) {
            // snapshotFlow reruns on every layout change, but distinctUntilChanged lets collect
            // run only when the last visible index changes. So onLoadMore can fire once for each
            // new index inside the last three rows, not just once per page.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .distinctUntilChanged()
                .collect { lastVisibleIndex ->
                    val totalItemCount = listState.layoutInfo.totalItemsCount

                    // Trigger load more when we're 3 items from the end
                    val shouldLoadMore = lastVisibleIndex != null &&
                            lastVisibleIndex >= totalItemCount - 3

                    // Example: with 20 items in the layout, this fires once index 17 or higher is
                    // visible. The count includes the spinner row when it is shown.
                    if (shouldLoadMore) {
                        onLoadMore()
                    }
                }
        }
        // Scroll to top when the list changes
        LaunchedEffect(beHistories) {
            // Only scroll to top if user was already at the top
            if (listState.firstVisibleItemIndex <= 1) {
                // The effect restarts whenever beHistories is no longer equal to the last list,
                // and the jump is instant, not animated.
                listState.scrollToItem(0)
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 0.dp
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            buildHistoryItems(
                list = beHistories,
                isLoadingMore = isLoadingMore,
                scope = this
            )
        }
    }

    private fun createItemKey(round: BeHistoryPerRound): String {
        return UUID.randomUUID().toString()
    }

    private fun buildHistoryItems(
        list: List<BeHistoryPerRound>,
        isLoadingMore: Boolean,
        scope: LazyListScope
    ) {
        with(scope) {

            // The key lambda receives the position, so each key is its index. Rows are matched by
            // position, not by round. A null contentType puts every row in one reuse pool.
            items(
                count = list.size,
                key = {
                    it
                },
                contentType = {
                    null
                }
            ) { index ->
                val round = list[index]
                BeHistoryItem(round)
            }

            // Loading indicator
            if (isLoadingMore) {
                // This row is added after all rounds, so it stays last and is counted in the
                // load-more threshold.
                item(content = ComposableSingletonsBeHistoryBottomSheet.loadingItem)
            }
        }
    }
}
