/*
 * Shows a generic list as a lazy grid with a fixed number of columns, an optional full-width
 * header, an empty view, loading placeholders and a load-more callback. DSMegaGridSection owns the
 * grid state and watches scrolling in a coroutine, calling onLoadMore whenever isScrolledToEnd
 * reports true. buildGridContent fills the grid in order: header, then items or the empty view,
 * then placeholders. Which of these appear depends on enabled and on whether items is empty.
 */
package com.component.mega655.presenter.ui.common

import pagination.isScrolledToEnd
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.combine

@Composable
fun <T> DSMegaGridSection(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    keyId: (T) -> Any,
    numColumns: Int = 2,
    verticalSpacing: Dp = 4.dp,
    horizontalSpacing: Dp = 2.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemPadding: Dp = 0.dp,

    enabled: Boolean = false,
    selectable: Boolean = true,
    headerContent: (@Composable () -> Unit)? = null,
    emptyView: (@Composable () -> Unit)? = null,
    loadingView: (@Composable () -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
) {
    val state = rememberLazyGridState()
    // Lets the long-lived effect below call the latest onLoadMore without restarting when the
    // caller passes a new lambda.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    // ✅ pagination coroutine
    LaunchedEffect(state) {
        // Emits when either the first visible index or canScrollForward changes, so the end check
        // runs again after a scroll and after new items change the content.
        combine(
            snapshotFlow { state.firstVisibleItemIndex },
            snapshotFlow { state.canScrollForward }
        ) { _, _ -> }
            .collect {
                if (state.isScrolledToEnd()) {
                    // A null onLoadMore makes this a no-op.
                    currentOnLoadMore.value?.invoke()
                }
            }
    }

    // When selectable is false, user scrolling is turned off, so only programmatic scrolls can
    // trigger the pagination check.
    LazyVerticalGrid(
        columns = GridCells.Fixed(numColumns),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,

        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        userScrollEnabled = selectable
    ) {
        buildGridContent(
            headerContent = headerContent,
            items = items,
            enabled = enabled,
            emptyView = emptyView,
            keyId = keyId,
            numColumns = numColumns,
            itemPadding = itemPadding,
            itemContent = itemContent,
            loadingView = loadingView
        )
    }
}

private fun <T> LazyGridScope.buildGridContent(
    headerContent: (@Composable () -> Unit)?,
    items: List<T>,
    enabled: Boolean,
    emptyView: (@Composable () -> Unit)?,
    keyId: (T) -> Any,
    numColumns: Int,
    itemPadding: Dp,
    itemContent: @Composable (T) -> Unit,
    loadingView: (@Composable () -> Unit)?
) {
    if (headerContent != null) {
        // maxLineSpan makes the header fill the whole row, so item indexes below still line up
        // with the column positions.
        item(span = { GridItemSpan(maxLineSpan) }) {
            headerContent()
        }
    }
    if (items.isNotEmpty()) {
        // keyId must give each item a unique key, because the lazy grid rejects duplicate keys.
        // Outer padding goes only on edge columns: with numColumns = 3, index 3 gets start padding
        // and index 5 gets end padding. With numColumns = 1, every cell gets both.
        itemsIndexed(
            items = items,
            key = { _, item -> keyId(item) },
        ) { index, item ->
            Box(
                modifier = Modifier.padding(
                    start = if (index % numColumns == 0) itemPadding else 0.dp,
                    end = if (index % numColumns == numColumns - 1) itemPadding else 0.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                itemContent(item)
            }
        }
    } else {
        // When enabled is true, the placeholders below are shown instead of the empty view.
        if (!enabled && emptyView != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                emptyView()
            }
        }

    }
    // Adds six placeholder cells. If loadingView is null, they stay as empty padded boxes.
    if (enabled && items.isEmpty()) {
        // Placeholder cells while the first page is loading
        itemsIndexed(List(6) { it }) { index, _ ->
            Box(
                modifier = Modifier.padding(
                    start = if (index % numColumns == 0) itemPadding else 0.dp,
                    end = if (index % numColumns == numColumns - 1) itemPadding else 0.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                if (loadingView != null) {
                    loadingView()
                }
            }
        }
    }
}
