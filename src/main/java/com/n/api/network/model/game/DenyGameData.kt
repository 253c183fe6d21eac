/*
 * Holds lists of denied game and provider names read from JSON.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DenyGameData(
    @SerializedName("deny_games") val denyGames : List<String>? = null,
    @SerializedName("deny_provider") val denyProvider : List<String>? = null,
    var createdTime: Long = System.currentTimeMillis()
)
