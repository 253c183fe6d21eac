/*
 * Renders one history list entry by index, choosing between two card composables by whether the
 * entry has child bets. The class stores the items and four click callbacks and passes them
 * unchanged to the chosen card. Both cards get the animateItem modifier from the item scope.
 * Indexing uses this class's own list, so it must be the list the lazy list was built from.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.presenter.components.history.HistoryCard
import com.component.sb.presenter.components.history.HistoryPLCard
import com.component.sb.theme.ThemeManager

class HistoryListItemContent(
    private val items: List<HistoryCardDisplayItem>,
    private val onShareClick: (item: HistoryCardDisplayItem) -> Unit,
    private val onBMoreClick:  (item: HistoryCardDisplayItem) -> Unit,
    private val onClickDetails: (item: HistoryCardDisplayItem) -> Unit,
    private val onCashOutClick:  (item: HistoryCardDisplayItem) -> Unit,
    private val colorManager: ThemeManager
    ) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws if index is outside items, so the caller's item count must come from
        // this same list.
        val item = items[index]
        // Items without child bets use the plain card, the others the PL card
        if (item.childBets.isEmpty()) {
            HistoryCard(
                modifier = with(scope) { Modifier.animateItem() },
                item,
                onShareClick = onShareClick,
                onBMoreClick = onBMoreClick,
                onClickDetails = onClickDetails,
                onCashOutClick = onCashOutClick,
                colorManager = colorManager
            )
        } else {
            // This card takes no onBMoreClick, so that callback is reached only for entries
            // without child bets.
            HistoryPLCard(
                modifier = with(scope) { Modifier.animateItem() },
                item,
                onShareClick = onShareClick,
                onClickDetails = onClickDetails,
                onCashOutClick = onCashOutClick,
                colorManager = colorManager
            )
        }
    }
}
