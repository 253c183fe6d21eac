/*
 * Gson model for a hot match, read from numerically named JSON keys.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName

data class HotMatch(
    @SerializedName("0")
    val matchDetail: HotMatchDetail? = null,
    @SerializedName("2")
    val league: String? = null
)
