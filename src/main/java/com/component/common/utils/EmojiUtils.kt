package com.component.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.component.common.ui.bottomdetails.model.EmojiAnimation
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object EmojiUtils {

    /**
     * The emoji sprite sheet of the shared livestream bundle: a JSON atlas (frames and animations)
     * and the PNG it cuts its frames from.
     */
    private const val SPRITE_SHEET_PATH = "assets/livestream_common/assets/emoji/emoji_sprite_sheet"

    /**
     * Reads the atlas and its bitmap from the downloaded bundle. When they are missing or
     * unreadable, the atlas is empty and the bitmap a single transparent pixel, so no emoji shows.
     */
    suspend fun loadSpriteSheet(context: Context): Pair<EmojiAtlas, Bitmap> = withContext(Dispatchers.IO) {
        try {
            val json = File(context.filesDir, "$SPRITE_SHEET_PATH.json").readText()
            val atlas = Gson().fromJson(json, EmojiAtlas::class.java)
            val bitmap = BitmapFactory.decodeFile(File(context.filesDir, "$SPRITE_SHEET_PATH.png").path)
            if (atlas?.emojis != null && atlas.animations != null && bitmap != null) {
                return@withContext atlas to bitmap
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load the emoji sprite sheet")
        }
        EmojiAtlas(emptyMap(), emptyMap()) to Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * One entry per animation named "Emo<id>", e.g. "Emo12" gives id 12; other names are skipped.
     */
    fun getEmojiAnimations(emojiAtlas: EmojiAtlas): List<EmojiAnimation> =
        emojiAtlas.animations.mapNotNull { (name, images) ->
            name.removePrefix("Emo").takeIf { name.startsWith("Emo") }?.toIntOrNull()
                ?.let { EmojiAnimation(it, images) }
        }
}
