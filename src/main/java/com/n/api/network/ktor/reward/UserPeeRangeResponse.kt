/*
 * Gson-mapped model of a user's points standing, with every value optional: id, username, balance,
 * level, rank, debt, denial_games and a mission flag.
 */
package com.n.api.network.ktor.reward

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPeeRangeResponse(
    @SerializedName("user_id")
    var userId: Double? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("balance_point")
    var balancePoint: Double? = null,

    @SerializedName("has_points_before")
    var hasPointsBefore: Boolean? = null,

    @SerializedName("level")
    var level: String? = null,

    @SerializedName("rank")
    var rank: PeeRank? = PeeRank(),

    @SerializedName("to")
    var to: Double? = null,

    @SerializedName("debt")
    var debt: Double? = null,

    @SerializedName("denial_games")
    var denialGames: String? = null,

    @SerializedName("has_mission")
    var hasMission: Boolean? = null,

    ) {
    /**
     * The no-arg constructor matches the defaults: every field is null except rank, which gets a
     * new PeeRank that stays unless the JSON replaces it.
     */
    constructor() : this(
        null, null, null, null, null, PeeRank(),
        null, null, null, null
    )
}
