/*
 * Gson-mapped menu entry that can nest child entries, with helpers reading its fields: an image
 * URL with a logo fallback, an icon size picked from code, a lottery check, and a factory for a
 * history entry.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Locale

@Keep
data class MainMenuData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("game_count")
    var gameCount: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("position_point")
    var position_point: String? = null,
    @SerializedName("children")
    var children: List<MainMenuData>? = null,
    val isSelected: Boolean = false,

    val isLocalData: Boolean = false,
    val imageAll: String? = null
) {

    /**
     * A null or empty image falls back to logo, which may itself be null.
     */
    fun getImageUrl() = if (image.isNullOrEmpty()) logo else image

    /**
     * Code is lowercased with the root locale so matching ignores case; the seven listed codes
     * give 32 and anything else, null included, gives 24, e.g. "CQ9" gives 32.
     */
    fun getSizeByGameCode() = when (code?.lowercase(Locale.ROOT)) {
        "astar" -> 32
        "ws168" -> 32
        "b52" -> 32
        "dream_gaming" -> 32
        "wazdan" -> 32
        "nolimit" -> 32
        "cq9" -> 32
        else -> 24
    }

    /**
     * A null code yields false, so an entry without a code is never a lottery.
     */
    fun isLottery() = code?.lowercase(Locale.ROOT).equals("lottery", ignoreCase = false)

    companion object {
        // Only code is set; every other field keeps its default.
        fun toHistoryData(): MainMenuData {
            return MainMenuData(
                code = MainMenuCode.HISTORY.code
            )
        }
    }
}
