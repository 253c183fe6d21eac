/*
 * Open holder for what the chat view needs; every property defaults to null, false or an empty
 * list, so subclasses can override any of them.
 */
package com.component.common.ui.bottomdetails.chat

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.model.EmojiAtlas

open class ChatViewState(
    open val userId: String? = null,
    open val chat: Chat? = null,
    open val emojiAtlas: EmojiAtlas? = null,
    open val atlasBitmap: Bitmap? = null,
    open val isBanned: Boolean? = false,
    open val recentEmojiIds: List<Int> = emptyList()
)
