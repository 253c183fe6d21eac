/*
 * Holds the bet total for each table position, parsed by Gson from a round's tableBets object.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

data class TableBetsResponse (

    @SerializedName("banker") val banker : Long,
    @SerializedName("tie") val tie : Long,
    @SerializedName("player") val player : Long,
    @SerializedName("player_pair") val playerPair : Long,
    @SerializedName("banker_pair") val bankerPair : Long
)
