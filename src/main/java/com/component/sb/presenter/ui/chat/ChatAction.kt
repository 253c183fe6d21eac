/*
 * Defines every action the chat screen can handle, such as replying, hiding a sender, sending text
 * or following a shared bet, plus nested internal results.
 */
package com.component.sb.presenter.ui.chat

import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage

sealed class ChatAction {
    data class ReplyMessage(val message: ChatMessage) : ChatAction()
    data object CloseReplyMessage : ChatAction()
    data class HideChatFromUser(val senderId: String) : ChatAction()
    data class SendMessage(val message: String) : ChatAction()
    /**
     * Both fields default to null, so this action can be built with neither value.
     */
    data class StartComponent(val message: String? = null, val metadata: String? = null) : ChatAction()
    data object DismissBeBottomSheet : ChatAction()
    data class FollowBet(val bettingShare: BettingShare) : ChatAction()

    sealed class Internal() : ChatAction() {
        data class EventDetailUpdated(val data: String, val bettingShare: BettingShare) : Internal()
    }
}
