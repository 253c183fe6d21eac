/*
 * Gson model of four integers read from JSON keys x, y, w and h.
 */
package com.component.common.ui.bottomdetails.model

import com.google.gson.annotations.SerializedName

data class EmojiFrame(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("w") val w: Int,
    @SerializedName("h") val h: Int
)
