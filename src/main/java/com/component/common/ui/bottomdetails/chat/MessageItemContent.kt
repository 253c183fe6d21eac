/*
 * Draws one row of a lazy message list. It looks up the message at the row index and renders it
 * with the shared emoji atlas, its bitmap and the sound effect manager.
 */
package com.component.common.ui.bottomdetails.chat

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.model.Message
import com.component.common.ui.bottomdetails.model.EmojiAtlas

class MessageItemContent(
    private val messages: List<Message>,
    private val emojiAtlas: EmojiAtlas,
    private val atlasBitmap: Bitmap,
    private val playerEffectManager: PlayerEffectManager
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside messages throws IndexOutOfBoundsException.
        val message = messages[index]
        MessageItemView(
            emojiAtlas, atlasBitmap, playerEffectManager,
            message,
        )
    }
}
