/*
 * Holds UI state for a bottom details panel: chat fields inherited from ChatViewState, plus game
 * histories and separate player and banker predictions, all defaulting to empty values.
 */
package com.component.baccarat.presenter.home.expandable_view

import android.graphics.Bitmap
import com.component.baccarat.data.model.History
import com.component.baccarat.presenter.home.model.Predict
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas

/**
 * Each override is forwarded to the ChatViewState constructor, so a copy() that changes a chat
 * field also rebuilds the base state with that value.
 */
data class BottomDetailsViewState(
    override val userId: String? = null,
    override val chat: Chat? = null,
    override val emojiAtlas: EmojiAtlas? = null,
    override val atlasBitmap: Bitmap? = null,
    override val recentEmojiIds: List<Int> = emptyList(),
    override val isBanned: Boolean? = false,
    val histories: List<History> = emptyList(),
    val playerPredict: Predict = Predict(),
    val bankerPredict: Predict = Predict()
): ChatViewState(
    userId = userId,
    chat = chat,
    emojiAtlas = emojiAtlas,
    atlasBitmap = atlasBitmap,
    isBanned = isBanned,
    recentEmojiIds = recentEmojiIds
)
