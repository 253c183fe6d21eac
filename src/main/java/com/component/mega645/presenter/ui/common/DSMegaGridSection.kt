/*
 * Renders a generic list as a fixed-column lazy vertical grid and requests more data as the user
 * scrolls. DSMegaGridSection owns the grid state, watches it in a coroutine, and calls onLoadMore
 * whenever shouldLoadMore approves. buildGrid fills the grid in order: an optional full-width
 * header, then either the keyed items, the footer when the list is empty and enabled is false, or
 * six loadingView placeholders when the list is empty and enabled is true. Side padding on edge
 * cells comes from the cell index modulo the column count.
 */
package com.component.mega645.presenter.ui.common

import pagination.shouldLoadMore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.combine

/**
 * DSMegaGridSection – vertical grid with an optional header, an empty view,
 * loading placeholders and a load-more callback.
 */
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
    footerContent: (@Composable () -> Unit)? = null,
    loadingView: (@Composable () -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null
) {
    val gridState = rememberLazyGridState()
    // Wrapped so the long-running effect below always calls the newest onLoadMore without
    // restarting when the caller passes a new lambda.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    // Re-check on every scroll change whether more items should be requested
    LaunchedEffect(gridState) {
        // combine emits once both flows have produced a value, then again whenever either changes,
        // so the check runs after each index change and each time scrolling forward becomes
        // possible or impossible; the values themselves are discarded.
        combine(
            snapshotFlow { gridState.firstVisibleItemIndex },
            snapshotFlow { gridState.canScrollForward }
        ) { _, _ -> }
            .collect {
                if (shouldLoadMore(gridState)) {
                    // A null callback simply skips the request.
                    currentOnLoadMore.value?.invoke()
                }
            }
    }

    // Whether the user can scroll depends on selectable, not on enabled.
    LazyVerticalGrid(
        columns = GridCells.Fixed(numColumns),
        modifier = modifier,
        state = gridState,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        userScrollEnabled = selectable
    ) {
        buildGrid(
            headerContent,
            items,
            enabled,
            footerContent,
            keyId,
            numColumns,
            itemPadding,
            itemContent,
            loadingView
        )
    }
}

/** Key for each item, taken from [keyId] */
private fun <T> itemKeyOf(keyId: (T) -> Any, index: Int, item: T): Any = keyId(item)

private fun <T> LazyGridScope.buildGrid(
    headerContent: (@Composable () -> Unit)?,
    items: List<T>,
    enabled: Boolean,
    footerContent: (@Composable () -> Unit)?,
    keyId: (T) -> Any,
    numColumns: Int,
    itemPadding: Dp,
    itemContent: @Composable (T) -> Unit,
    loadingView: (@Composable () -> Unit)?
) {
    // Header spanning the full row
    headerContent?.let {
        // The header takes every column of its row, so the items start on a fresh row and their
        // index-based edge padding stays aligned.
        item(span = { fullLineSpan(this) }) {
            it()
        }
    }

    if (items.isNotEmpty()) {
        // Keys come from keyId alone and must be unique across items, because lazy grids reject
        // duplicate keys. With numColumns = 3, index 0 gets start padding, index 2 gets end
        // padding and index 1 gets neither; with one column every cell is padded on both sides.
        itemsIndexed(
            items = items,
            key = { idx, item -> itemKeyOf(keyId, idx, item) },
            contentType = { _, _ -> null }
        ) { index, item ->
            Box(
                modifier = Modifier.padding(
                    start = if (index % numColumns == 0) itemPadding else 0.dp,
                    end = if (index % numColumns == numColumns - 1) itemPadding else 0.dp
                )
            ) {
                itemContent(item)
            }
        }
    } else if (!enabled && footerContent != null) {
        // With no items and enabled false, the footer acts as a full-width empty view.
        item(span = { fullLineSpan(this) }) {
            footerContent()
        }
    }

    // Show placeholder cells while the list is still empty
    if (enabled && items.isEmpty()) {
        // At the default two columns, these six placeholder cells fill three rows.
        val count = 6
        itemsIndexed(List(count) { it }) { idx, _ ->
            Box(
                modifier = Modifier.padding(
                    start = if (idx % numColumns == 0) itemPadding else 0.dp,
                    end = if (idx % numColumns == numColumns - 1) itemPadding else 0.dp
                )
            ) {
                // Without a loadingView the placeholders are empty boxes that still occupy their
                // cells.
                loadingView?.invoke()
            }
        }
    }
}

/**
 * maxLineSpan equals the column count, numColumns here.
 */
private fun fullLineSpan(scope: LazyGridItemSpanScope): GridItemSpan =
    GridItemSpan(scope.maxLineSpan)
