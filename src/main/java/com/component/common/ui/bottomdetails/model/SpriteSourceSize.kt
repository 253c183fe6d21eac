/*
 * Gson model with the same four integer keys as EmojiFrame: x, y, w and h.
 */
package com.component.common.ui.bottomdetails.model

import com.google.gson.annotations.SerializedName

data class SpriteSourceSize(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("w") val w: Int,
    @SerializedName("h") val h: Int
)
