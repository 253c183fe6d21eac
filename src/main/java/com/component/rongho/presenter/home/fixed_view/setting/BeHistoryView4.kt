/*
 * Shows a paged, scrolling list of per-round history rows, or a placeholder when the caller
 * reports it empty. The class carries the rows, a loading flag and a load callback, and its invoke
 * composable builds the list from them. One effect calls onLoadMore as the last visible row nears
 * the end. Another scrolls back to the top on a new list if the user is already near it.
 */
package com.component.rongho.presenter.home.fixed_view.setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.rongho.data.manager.model.BeHistoryPerRound
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.UUID

internal class BeHistoryView4(
    private val onLoadMore: () -> Unit,
    private val beHistories: List<BeHistoryPerRound>,
    private val isLoadingMore: Boolean,
 ) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        isEmpty: Boolean,
     ) {
        if (isEmpty) NoRecordView()
        else {
            val listState = rememberLazyListState()

            /* Request more rows when the list is scrolled near its end */
            LaunchedEffect(listState) {
                // distinctUntilChanged lets each new last-visible index trigger at most one check,
                // not one per layout pass.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .distinctUntilChanged()
                    .collect { visibleIndex ->
                        val totalItemsCount = listState.layoutInfo.totalItemsCount
                        // The index is null before anything is laid out. The threshold works like
                        // this: with 20 items, reaching index 17 calls onLoadMore. The loading
                        // row, when shown, counts toward totalItemsCount.
                        if (visibleIndex != null && visibleIndex >= totalItemsCount - 3) {
                            onLoadMore()
                        }
                    }
            }

            /* Jump to the first row when the list changes while near the top */
            LaunchedEffect(beHistories) {
                // Only indices 0 or 1 reset the view, so a user reading further down keeps their
                // position when the rows change.
                if (listState.firstVisibleItemIndex <= 1)
                    listState.scrollToItem(index = 0)
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        top = 8.dp,
                     ),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            ) {
                items(
                    items = beHistories,
                 ) { round ->
                    BeHistoryItem(round)
                }
                // This row comes after every history row, so it shows at the bottom while more
                // rows load.
                if (isLoadingMore) item {
                    LoadingView()
                }
            }
        }
    }

    companion object {
        private fun itemKey(round: BeHistoryPerRound): String {
            return UUID.randomUUID().toString()
        }
    }

}
