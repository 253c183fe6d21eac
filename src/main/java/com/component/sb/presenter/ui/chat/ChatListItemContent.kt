/*
 * Renders one chat message as a lazy-list row, choosing the left-aligned or right-aligned item by
 * the message's isOwner flag. The callbacks given at construction are passed through unchanged to
 * the chosen item, and both rows animate their placement through the item scope.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.presenter.ui.chat.components.ChatLeftItem
import com.component.sb.presenter.ui.chat.components.ChatRightItem
import com.component.sb.theme.ThemeManager

class ChatListItemContent(
    private val message: ChatMessage,
    private val colorManager: ThemeManager,
    private val onReplyMessage: (ChatMessage) -> Unit,
    private val onClickReplyMessage: (String) -> Unit,
    private val onFollowBet: (BettingShare) -> Unit,
    private val onHideChatFromUser: (String) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = when (message.messageContent.isOwner) {

        // Only messages whose isOwner is false get the hide-from-user action; the right-hand item
        // for owned messages receives no such callback.
        false -> ChatLeftItem(
            modifier = with(item) { Modifier.animateItem() },
            message = message,
            colorManager = colorManager,
            onReplyMessage = onReplyMessage,
            onClickReplyMessage = onClickReplyMessage,
            onFollowBet = onFollowBet,
            onHideChatFromUser = onHideChatFromUser
        )

        else -> ChatRightItem(
            modifier = with(item) { Modifier.animateItem() },
            message = message,
            colorManager = colorManager,
            onReplyMessage = onReplyMessage,
            onClickReplyMessage = onClickReplyMessage,
            onFollowBet = onFollowBet
        )
    }
}
