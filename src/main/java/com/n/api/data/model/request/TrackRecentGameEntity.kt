/*
 * Mutable request body naming a game by provider id, game id and game uid, all nullable, plus a
 * category that defaults to empty.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackRecentGameEntity(
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("game_id")
    var gameId: String? = null,
    @SerializedName("category")
    var category: String = "",
    @SerializedName("game_uid")
    var gameUid: String? = null
)
