/*
 * Shows either an empty view or a scrolling list of round history records, with a spinner row at
 * the end while isLoadingMore is set. The list state feeds a snapshot flow of the last visible
 * index. That flow drops repeats and passes each value to BeHistoryLoadMoreCollector, which calls
 * onLoadMore near the end of the list. When the record list changes while the user is at the top,
 * the list snaps back to the first item.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.distinctUntilChanged

import com.component.sicbo.data.model.BeHistoryPerRound

import java.util.UUID

internal class BeHistoryViewKeys(
    private val onLoadMore: () -> Unit,
    private val beHistories: List<BeHistoryPerRound>,
    private val isLoadingMore: Boolean
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        isRecordEmpty: Boolean
    ) {
        if (isRecordEmpty) {
            NoRecordView()
        } else {
            val listState = rememberLazyListState()

            // Keyed on listState, so collection lasts as long as this list stays composed.
            // distinctUntilChanged stops repeated layouts with the same last index from calling
            // onLoadMore again.
            LaunchedEffect(listState) {
                snapshotFlow { lastVisibleIndex(listState) }
                    .distinctUntilChanged()
                    .collect(
                        BeHistoryLoadMoreCollector(
                            listState = listState,
                            onLoadMore = onLoadMore
                        )
                    )
            }

            LaunchedEffect(beHistories) {
                // This only runs when the first visible index is 0 or 1, so new records appear at
                // the top without moving a user who has scrolled further. For example, index 5
                // leaves the position alone.
                if ((listState.firstVisibleItemIndex) <= 1) {
                    listState.scrollToItem(0)
                }
            }

            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(
                    items = beHistories,
                ) { record ->
                    BeHistoryItem(
                        record
                    )
                }

                // The spinner is an extra list item, so it counts in the totalItemsCount that the
                // load-more check reads.
                if (isLoadingMore) {
                    item {
                        BeHistoryLoadMore()
                    }
                }
            }
        }
    }

    companion object {
        private fun roundKey(round: BeHistoryPerRound): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Returns null when no item is laid out, which the collector treats as not near the
         * bottom.
         */
        private fun lastVisibleIndex(listState: LazyListState): Int? {
            return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }
    }
}

/**
 * The row under the records while the next page loads.
 */
@Composable
internal fun BeHistoryLoadMore() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
