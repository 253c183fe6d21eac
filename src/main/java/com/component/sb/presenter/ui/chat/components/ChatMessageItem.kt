package com.component.sb.presenter.ui.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.presenter.ui.chat.ChatListItemContent
import com.component.sb.theme.ThemeManager

/**
 * One row of the chat list: the other senders' messages on the left, the user's own on the right.
 */
@Composable
fun LazyItemScope.ChatMessageItem(
    message: ChatMessage,
    colorManager: ThemeManager,
    onReplyMessage: (ChatMessage) -> Unit,
    onClickReplyMessage: (String) -> Unit,
    onFollowBet: (BettingShare) -> Unit,
    onHideChatFromUser: (String) -> Unit,
) = ChatListItemContent(message, colorManager, onReplyMessage, onClickReplyMessage, onFollowBet, onHideChatFromUser).invoke(this)
