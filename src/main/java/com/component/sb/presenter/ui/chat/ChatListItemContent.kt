package com.component.sb.presenter.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.presenter.ui.chat.components.ChatLeftItem
import com.component.sb.presenter.ui.chat.components.ChatRightItem
import com.component.sb.theme.ThemeManager

/**
 * Renders one chat row inside a lazy list, choosing the side by message ownership.
 */
class ChatListItemContent(
    private val message: ChatMessage,
    private val colorManager: ThemeManager,
    private val onReplyMessage: (ChatMessage) -> Unit,
    private val onClickReplyMessage: (MessageContent) -> Unit,
    private val onFollowBet: (ChatMessage) -> Unit,
    private val onHideChatFromUser: (MessageContent) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = when (message.messageContent.isOwner) {

        false -> ChatLeftItem(
            modifier = item.animateItem(),
            message = message,
            colorManager = colorManager,
            onReplyMessage = onReplyMessage,
            onClickReplyMessage = onClickReplyMessage,
            onFollowBet = onFollowBet,
            onHideChatFromUser = onHideChatFromUser
        )

        else -> ChatRightItem(
            modifier = item.animateItem(),
            message = message,
            colorManager = colorManager,
            onReplyMessage = onReplyMessage,
            onClickReplyMessage = onClickReplyMessage,
            onFollowBet = onFollowBet
        )
    }
}
