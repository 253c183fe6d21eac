/*
 * Pairs a list of jackpot records with a list of lobby games; each list is nullable and stays null
 * when its key is absent.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

data class HotJackpots(
    @SerializedName("jackpots")
    var jackpots: List<JackpotData>? = null,

    @SerializedName("game_jackpot")
    var gameJackpots: List<LobbyGameData>? = null
)
