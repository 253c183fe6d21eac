/*
 * Holds the immutable state of the bottom details panel, which is the chat fields ChatViewState
 * needs plus the game histories list; the view model changes it only by copy.
 */
package com.component.baucua.presenter.ui.bottomdetails

import android.graphics.Bitmap

import com.component.baucua.data.model.History
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas

data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = emptyList(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = emptyList()
) : ChatViewState(
    userId,
    chat,
    emojiAtlas,
    atlasBitmap,
    isBanned,
    recentEmojiIds
)
