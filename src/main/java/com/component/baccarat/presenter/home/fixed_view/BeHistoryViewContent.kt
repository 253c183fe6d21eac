/*
 * Shows per-round history rows in a scrolling list, or a no-record placeholder when `isEmpty` is
 * set. `invoke` keeps one remembered list state, and two effects use it: one watches the last
 * visible row and calls `onLoadMore` near the end, and the other jumps back to the top when a new
 * `beHistories` arrives while the view is already at or near the top. A new instance with a longer
 * list and `isLoadingMore` is how more rows and the progress row appear.
 */
package com.component.baccarat.presenter.home.fixed_view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.baccarat.data.model.BeHistoryPerRound
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.UUID

class BeHistoryViewContent(private val onLoadMore: () -> Unit,
                           private val beHistories: List<BeHistoryPerRound>,
                           private val isLoadingMore: Boolean) {
    private fun newRoundKey(round: BeHistoryPerRound): Any = UUID.randomUUID().toString()
    @Composable
    operator fun invoke(scope: AnimatedContentScope,
                        isEmpty: Boolean) {
        when {
            isEmpty -> NoRecordView()
            else -> {
                val state = rememberLazyListState()
                LaunchedEffect(state) {
                    // Ask for more rounds once the last visible item is within three of the end.
                    snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.distinctUntilChanged().collect {
                        // The index is null while no row is laid out, so an empty layout never
                        // asks for more.
                        if (it != null) {
                            val totalItems = state.layoutInfo.totalItemsCount
                            // With 20 items the threshold is 17, so a last visible index of 17 or
                            // higher fires. Each new last index can fire again, so `onLoadMore`
                            // may be called several times in a row.
                            if (it >= totalItems - 3) onLoadMore()
                        }
                    }
                }
                // This re-runs whenever the `beHistories` key changes. A user scrolled past the
                // second row keeps their position.
                LaunchedEffect(beHistories) {
                    when {
                        state.firstVisibleItemIndex <= 1 -> state.scrollToItem(0)
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    state = state,
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Rows are keyed by position, not by round.
                    items(beHistories.size, key = { it },
                        contentType = { _ -> null }) {
                        val history = beHistories[it]
                        BeHistoryItem(history)
                    }
                    // The progress row counts in `totalItemsCount`, so it moves the load-more
                    // threshold by one while loading.
                    if (isLoadingMore) item { ProgressItemPreview() }
                }
            }
        }
    }
}
