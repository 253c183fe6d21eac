/*
 * Bundles one game's type, current round and earlier rounds with s and an optional player name and
 * balance, read from short JSON keys.
 */
package com.component.lodemd5.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GameDetail(
    @SerializedName("g") val gameType: GameType,
    @SerializedName("cr") val currentRound: Round,
    @SerializedName("lr") val lastRounds: List<Round>,
    @SerializedName("s") val s: Int,
    @SerializedName("n") val username: String? = null,
    @SerializedName("b") val balance: Double? = null
)
