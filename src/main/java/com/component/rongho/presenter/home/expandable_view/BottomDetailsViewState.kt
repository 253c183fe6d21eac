package com.component.rongho.presenter.home.expandable_view

import android.graphics.Bitmap
import com.component.common.data.model.Chat
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.rongho.data.manager.model.History
import com.component.rongho.presenter.home.model.Predict

/**
 * BottomDetailsView 专用的视图状态
 * @param playerPredict 闲家预测
 * @param bankerPredict 庄家预测
 * @param histories 历史记录
 */
data class BottomDetailsViewState(
    override val userId: String? = null,

    override val chat: Chat? = null,

    override val emojiAtlas: EmojiAtlas? = null,

    override val atlasBitmap: Bitmap? = null,

    override val recentEmojiIds: List<Int> = emptyList(),

    override val isBanned: Boolean? = false,

    val playerPredict: Predict = Predict(),

    val bankerPredict: Predict = Predict(),

    val histories: List<History> = emptyList()
) : ChatViewState(
    userId,
    chat,
    emojiAtlas,
    atlasBitmap,
    isBanned,
    recentEmojiIds
)
