/*
 * Gson model pairing a market id with its list of odds, both nullable.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName

data class MarketResponse(
    @SerializedName("0")
    val oddsList: List<OddsResponse>? = null,
    @SerializedName("4")
    val marketId: Int? = null
)
