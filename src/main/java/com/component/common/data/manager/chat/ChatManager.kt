/*
 * Declares the contract for reading recent emoji ids as a flow and saving them.
 */
package com.component.common.data.manager.chat

import kotlinx.coroutines.flow.Flow

interface ChatManager {
    val recentEmojiIds: Flow<List<Int>>

    suspend fun setRecentEmojiIds(emojiIds: List<Int>)
}
