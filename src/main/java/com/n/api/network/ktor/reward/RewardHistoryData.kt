/*
 * Carries one reward-history entry that Gson reads from JSON, mapping snake_case keys such as
 * created_time and redeemed_at onto nullable Kotlin properties through the SerializedName
 * annotations.
 */
package com.n.api.network.ktor.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

import java.util.ArrayList

/**
 * Every property defaults to null, so any key missing from the JSON stays null. Numeric values
 * such as price, points and redeemed_at are held as Double, and game holds a list of
 * LobbyGameData.
 */
@Keep
data class RewardHistoryData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("created_time") var createdTime: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("redeemed_at") var redeemedAt: Double? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("points") var points: Double? = null,
    @SerializedName("reward") var reward: Double? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("reward_type") var rewardType: String? = null,
    @SerializedName("game") var game: ArrayList<LobbyGameData>? = null
)
