/*
 * Immutable state for the bottom details panel, holding the chat fields the shared base state
 * expects plus this game's history list.
 */
package com.component.taixiujp.presenter.home.component

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.taixiujp.data.model.History

/**
 * Each overridden field is also passed to the ChatViewState constructor, so base-class code reads
 * the same values. isBanned defaults to false but may be null.
 */
data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = emptyList(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = emptyList()
) : ChatViewState(
    userId = userId,
    chat = chat,
    emojiAtlas = emojiAtlas,
    atlasBitmap = atlasBitmap,
    isBanned = isBanned,
    recentEmojiIds = recentEmojiIds
)
