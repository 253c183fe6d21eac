/*
 * Actions a chat view can receive: SendMessage and SendEmoji carry user input, while the sealed
 * Internal group carries error, chat and recent-emoji updates.
 */
package com.component.common.ui.bottomdetails.chat

import com.component.common.data.model.Chat
import com.component.common.data.model.Error

open class ChatViewAction {
    data class SendMessage(val message: String) : ChatViewAction()
    data class SendEmoji(val emojiId: Int) : ChatViewAction()
    sealed class Internal : ChatViewAction() {
        data class ErrorUpdated(val error: Error?) : Internal()
        data class ChatUpdated(val chat: Chat?) : Internal()
        data class RecentEmojiUpdated(val recentEmojiIds: List<Int>) : Internal()
    }
}
