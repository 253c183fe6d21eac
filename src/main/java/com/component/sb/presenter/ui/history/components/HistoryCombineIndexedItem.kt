/*
 * Renders one lazy-list row as a HistoryTicketBeItem for items[index], passing index + 2 as its
 * index. The element must be a HistoryCardDisplayItem, or the cast throws.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.theme.ThemeManager

class HistoryCombineIndexedItem(
    private val items: List<Any?>,
    private val colorManager: ThemeManager,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        HistoryTicketBeItem(
            themeManager = colorManager,
            index = index + 2,
            historyCardDisplayItem = items[index] as HistoryCardDisplayItem
        )
    }
}
