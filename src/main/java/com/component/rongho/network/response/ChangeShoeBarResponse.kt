/*
 * Gson model of a reply carrying a status code, a dealer name, a player count and a state string.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class ChangeShoeBarResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("dealerName") val dealerName: String,
    @SerializedName("players") val players: Int,
    @SerializedName("state") val state: String
)
