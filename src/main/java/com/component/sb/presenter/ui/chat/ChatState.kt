/*
 * Immutable snapshot of the chat screen; its defaults describe a logged-out, unblocked chat with
 * zero balance and user count, no messages, and no reply in progress.
 */
package com.component.sb.presenter.ui.chat

import com.component.sb.data.model.UserChatDetails
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

import java.math.BigDecimal

data class ChatState(
    val isLoggedIn: Boolean = false,
    val isBlockedChat: Boolean = false,
    val balance: BigDecimal = BigDecimal(0),
    val isReplyMessage: Boolean = false,
    val numberOfUser: Int = 0,
    val replyMessage: ChatMessage? = null,
    val beDisplayItem: BeDisplayItem? = null,
    val messages: List<ChatMessage> = emptyList(),
    val userChatDetails: UserChatDetails? = null
)
