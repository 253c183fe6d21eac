/*
 * Renders a single lazy-list row as a HistoryTicketBeItem for the card given at construction,
 * always with index 1. HistoryCombineIndexedItem passes indexes from 2 upward.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.theme.ThemeManager

class HistoryCombineItemContent(
    private val colorManager: ThemeManager,
    private val historyCardDisplayItem: HistoryCardDisplayItem,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        HistoryTicketBeItem(
            themeManager = colorManager,
            index = 1,
            historyCardDisplayItem = historyCardDisplayItem
        )
    }
}
