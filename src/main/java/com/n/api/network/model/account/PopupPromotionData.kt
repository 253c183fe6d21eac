/*
 * Gson model of one popup promotion entry, holding display text, an image and link URL, start and
 * end times kept as raw strings, a position, an active flag and an optional nested game. Every
 * field defaults to null, so a key missing from the JSON stays null. The raw type string is turned
 * into an enum only when asked, through toPopupPromotionType.
 */
package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

@Keep
data class PopupPromotionData(
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("partner") var partner: String? = null,
    @SerializedName("game_id") var gameId: String? = null,
    @SerializedName("uid_game") var uidGame: String? = null,
    @SerializedName("promotion_id") var promotionId: String? = null,
    @SerializedName("event_id") var eventId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("title_short") val titleShort: String? = null,
    @SerializedName("descriptions") var descriptions: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("game") var game: LobbyGameData? = null
) {
    /**
     * Returns null when type is null or matches no known kind; the match ignores case, so "GAME"
     * yields GAME.
     */
    fun toPopupPromotionType(): PopupPromotionType? {
        return PopupPromotionType.fromString(type)
    }
}
