/*
 * Renders a single indexed lazy-list row as a soccer event card, reading the event from the list
 * passed in.
 */
package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.presenter.widget.hot.HotEventAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.components.hotevent.SoccerEventListCard
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.theme.ThemeManager

class TeamEventItemContent2(
    private val items: List<HotEventDisplay>,
    private val onItemClick: (HotEventDisplay) -> Unit,
    private val colorManager: ThemeManager
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // An index outside items throws, so the lazy list's item count must come from this same
        // list.
        val currentItem = items[index]
        // Only HotEventAction.Detail reaches onItemClick, carrying the action's own item; every
        // other action is discarded.
        SoccerEventListCard(
            hotEvent = currentItem,
            onItemClick = { if (it is HotEventAction.Detail) onItemClick(it.item) },
            colorManager = colorManager
        )
    }
}
