package com.component.common.ui.bottomdetails.chat

import androidx.compose.foundation.lazy.LazyListState

/**
 * Waits 50 ms, then animates the messages list to its first item.
 * @param listState LazyListState for messages.
 */
suspend fun scrollChatViewToTop3(listState: LazyListState) {
    // Cancelling the caller within these 50 ms skips the scroll entirely.
    kotlinx.coroutines.delay(50)
    listState.animateScrollToItem(0)
}
