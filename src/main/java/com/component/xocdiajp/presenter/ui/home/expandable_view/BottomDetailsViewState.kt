/*
 * Immutable state for the panel: the chat fields required by ChatViewState, plus this game's
 * history list, which stays in this class.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.xocdiajp.data.model.History

/**
 * The parent receives its arguments by position with isBanned placed before recentEmojiIds, unlike
 * the order declared here. Reordering either list must keep the two in step.
 */
data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = listOf(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = listOf(),
) : ChatViewState(
    userId,
    chat,
    emojiAtlas,
    atlasBitmap,
    isBanned,
    recentEmojiIds,
)
