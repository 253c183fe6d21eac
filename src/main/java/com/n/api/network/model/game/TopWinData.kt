/*
 * Describes one win record read by Gson, where each SerializedName gives the JSON key for a field,
 * and every field is nullable with a null default.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * createdTime has no SerializedName, so Gson matches it by property name, and it otherwise takes
 * the clock time in milliseconds when the object is built.
 */
@Keep
data class TopWinData(
    @SerializedName("username")
    var username:String?=null,
    @SerializedName("winlost")
    var winlost:Double?=null,
    @SerializedName("partner_provider")
    var partnerProvider:String?=null,
    @SerializedName("partner_game_id")
    var partnerGameId:String?=null,
    @SerializedName("api")
    var api:String?=null,
    @SerializedName("image")
    var image:String?=null,
    @SerializedName("game")
    var game: LobbyGameData?=null,
    var createdTime:Long = System.currentTimeMillis()
)
