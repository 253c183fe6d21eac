/*
 * Smoothly scrolls the chat list to the message whose id matches the reply id.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.foundation.lazy.LazyListState

import com.component.sb.data.model.chat.ChatMessage

internal class ChatListScrollToReply(
    private val messages: List<ChatMessage>,
    private val listState: LazyListState,
    private val replyMessageId: String?
) {
    suspend operator fun invoke() {
        // indexOfFirst gives -1 when no id matches, and in that case no scroll starts.
        messages.indexOfFirst { it.messageContent.id == replyMessageId }.takeIf { it != -1 }?.let { index ->
            listState.animateScrollToItem(index, 0)
        }
    }
}
