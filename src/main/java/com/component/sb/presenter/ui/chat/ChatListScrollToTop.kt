/*
 * Smoothly scrolls the given list back to item 0 with zero offset.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.foundation.lazy.LazyListState

internal class ChatListScrollToTop(
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(0, 0)
    }
}
