/*
 * Holds the immutable screen state: the chat fields the shared base needs, plus this screen's game
 * history list.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.xocdia.data.model.History

/**
 * isBanned defaults to false rather than null. The base constructor receives isBanned before
 * recentEmojiIds.
 */
data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = emptyList(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = emptyList()
) : ChatViewState(userId, chat, emojiAtlas, atlasBitmap, isBanned, recentEmojiIds)
