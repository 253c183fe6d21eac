package pagination

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Whether the grid shows its last item, so the next page may be loaded. */
fun LazyGridState.isScrolledToEnd(): Boolean {
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    return lastVisible.index >= layoutInfo.totalItemsCount - 1
}

fun shouldLoadMore(state: LazyGridState): Boolean = state.isScrolledToEnd()
