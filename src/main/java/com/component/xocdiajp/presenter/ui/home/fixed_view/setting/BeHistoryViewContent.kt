/*
 * Shows a list of history rounds in a lazy column, or a no-record view when told the list is
 * empty. While shown, it watches the last visible row to ask for the next page, jumps back to the
 * top when new data arrives and the user is near the top, and adds a loading row at the bottom
 * while more data is loading.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.UUID

class BeHistoryViewContent(
    private val onLoadMore: () -> Unit,
    private val beHistories: List<BeHistoryPerRound>,
    private val isLoadingMore: Boolean,
) {
    /**
     * Returns null when nothing is laid out, and the load-more check then asks for nothing.
     */
    private fun lastVisibleItemIndex(state: LazyListState): Int? {
        return state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        isEmpty: Boolean,
    ) {
        // Returning before rememberLazyListState means the scroll position is not kept once the
        // list goes empty and later fills again.
        if (isEmpty) {
            NoRecordView()
            return
        }

        val listState = rememberLazyListState()
        LaunchedEffect(listState) {
            // Request the next page once the last visible item is within 3 items of the end
            snapshotFlow { lastVisibleItemIndex(listState) }
                .distinctUntilChanged()
                .collect { last ->
                    val total = listState.layoutInfo.totalItemsCount
                    // With 20 rows in total, the check passes from index 17 on. The loading row
                    // counts toward the total. Because of distinctUntilChanged, the callback fires
                    // once per new last index, not once per frame.
                    if (last != null && last >= total - 3) {
                        onLoadMore()
                    }
                }
        }

        // Runs again each time a new list instance arrives. It only scrolls to the top if the user
        // is at index 0 or 1, so a position further down is kept.
        LaunchedEffect(beHistories) {
            if (listState.firstVisibleItemIndex <= 1) {
                listState.scrollToItem(0)
            }
        }

        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val historyList = beHistories
            // Each key is the row's index, so a key marks a position and not a specific round.
            items(
                count = historyList.size,
                key = { it },
                contentType = { null },
                itemContent = { index -> BeHistoryItem(historyList[index]) },
            )

            if (isLoadingMore) {
                item { LoadingView() }
            }
        }
    }
}
