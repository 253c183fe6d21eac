/*
 * Gson model of a table reply that gives a status code, the dealer's name, a player count and a
 * state string.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

data class ChangeShoeBarResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("dealerName")
    val dealerName: String,
    @SerializedName("players")
    val players: Int,
    @SerializedName("state")
    val state: String
)
