/*
 * Pairs a menu code with a list of lobby games; both start null until assigned.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import com.n.api.network.model.MainMenuCode

@Keep
data class CacheLobbyData(
    var gameCode: MainMenuCode? = null,
    var gameList:List<LobbyGameData>? = null
)
