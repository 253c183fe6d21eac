package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

internal class BeHistoryLoadMoreCollector(
    private val listState: LazyListState,
    private val onLoadMore: () -> Unit
) : FlowCollector<Int?> {

    // Requests more records once the last visible item is within three items of the end.
    override suspend fun emit(lastVisibleIndex: Int?) {
        val totalCount = listState.layoutInfo.totalItemsCount
        // Null, with nothing visible, never triggers a load. With 20 items, index 17 or later
        // calls onLoadMore.
        val isNearBottom = lastVisibleIndex?.let { it >= totalCount - 3 } ?: false
        if (isNearBottom) {
            onLoadMore()
        }
    }
}
