/*
 * Gson model whose JSON keys "frames" and "animations" fill two string-keyed maps.
 */
package com.component.common.ui.bottomdetails.model

import com.google.gson.annotations.SerializedName

data class EmojiAtlas(
    @SerializedName("frames") val emojis: Map<String, EmojiDef>,
    @SerializedName("animations") val animations: Map<String, List<String>>
)
