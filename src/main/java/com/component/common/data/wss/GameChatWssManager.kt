package com.component.common.data.wss

import com.component.common.data.model.Chat
import com.component.common.data.model.Error
import core.api.a.mini.manager.wss.MiniGameWssManager
import kotlinx.coroutines.flow.Flow

/**
 * The chat socket of a live game: the room's chat, its active-user count and its errors.
 */
interface GameChatWssManager : MiniGameWssManager {
    val chat: Flow<Chat?>
    val countActiveUser: Flow<Int?>
    val channelError: Flow<Error>

    fun sendMessage(authToken: String, message: String)

    fun sendEmoji(authToken: String, emoji: String)
}
