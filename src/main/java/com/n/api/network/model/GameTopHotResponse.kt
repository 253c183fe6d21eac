/*
 * Gson model that holds four lists of lobby game entries, each read from the JSON key of the same
 * name.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

/**
 * Each list defaults to empty when the class is built in Kotlin without arguments.
 */
data class GameTopHotResponse(
    @SerializedName("trending")
    var trending: List<LobbyGameData> = listOf(),
    @SerializedName("jackpots")
    var jackpots: List<LobbyGameData> = listOf(),
    @SerializedName("recently")
    var recently: List<LobbyGameData> = listOf(),
    @SerializedName("recommend")
    var recommend: List<LobbyGameData> = listOf()
)
