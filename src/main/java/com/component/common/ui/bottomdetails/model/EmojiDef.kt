/*
 * Gson model of one entry under "frames": a nested frame, two boolean flags and two nested size
 * objects.
 */
package com.component.common.ui.bottomdetails.model

import com.google.gson.annotations.SerializedName

data class EmojiDef(
    @SerializedName("frame") val frame: EmojiFrame,
    @SerializedName("rotated") val rotated: Boolean,
    @SerializedName("trimmed") val trimmed: Boolean,
    @SerializedName("spriteSourceSize") val spriteSourceSize: SpriteSourceSize,
    @SerializedName("sourceSize") val sourceSize: SourceSize
)
