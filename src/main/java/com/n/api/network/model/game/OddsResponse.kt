/*
 * Gson fills this from a JSON object keyed "4", "5" and "6"; a missing key leaves its property
 * null.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName

data class OddsResponse(
    @field:SerializedName("4") val oddsHome: OddsStyleResponse? = null,
    @field:SerializedName("5") val oddsAway: OddsStyleResponse? = null,
    @field:SerializedName("6") val oddsDraw: OddsStyleResponse? = null
)
