/*
 * Holds a game URL request's provider, partner game id, category and game uid, each nullable with
 * a JSON key from @SerializedName.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameUrlEntity(
    @SerializedName("partner_provider")
    var partnerProvider: String? = null,

    @SerializedName("partner_game_id")
    var partnerGameId: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("game_uid")
    var gameUid: String? = null
)
