/*
 * Maps a lazy-list index to the content type of the item at that index; an index outside items
 * throws.
 */
package com.component.sb.presenter.ui.history

import com.component.sb.data.model.history.HistoryCardDisplayItem

class HistoryListContentTypeSelector(
    private val contentType: (HistoryCardDisplayItem) -> Any?,
    private val items: List<HistoryCardDisplayItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
