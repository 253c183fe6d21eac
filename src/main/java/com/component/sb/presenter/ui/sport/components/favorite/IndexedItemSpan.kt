package com.component.sb.presenter.ui.sport.components.favorite

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/* Maps a grid index to the span of the item at that index. */
class IndexedItemSpan(
    private val span: (Any?, Any?) -> Any?,
    private val items: List<Any>,
) : (Any?, Any?) -> Any? {
    /**
     * Both casts throw ClassCastException on the wrong types, and index must fall within items.
     */
    override fun invoke(scope: Any?, index: Any?): Any? =
        invoke(scope as LazyGridItemSpanScope, (index as Number).toInt())

    fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span lambda must return a GridItemSpan, or this cast throws.
        return span.invoke(scope, items[index]) as GridItemSpan
    }
}
