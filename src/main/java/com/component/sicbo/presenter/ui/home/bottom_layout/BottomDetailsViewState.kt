/*
 * Immutable UI state for the bottom panel: the chat fields shared with ChatViewState plus this
 * game's history list.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.sicbo.data.model.History

/**
 * Overridden fields are also passed up to the ChatViewState constructor; histories exists only
 * here and defaults to an empty list.
 */
data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = listOf(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = listOf()
) : ChatViewState(userId, chat, emojiAtlas, atlasBitmap, isBanned, recentEmojiIds)
