/*
 * Outcomes of loading a game: success carries the URL, game data and an optional background
 * colour.
 */
package org.calmebex.cocos

import com.n.api.network.model.game.LobbyGameData

sealed class GameLoadingEvents {
    data class OnLoadGameSuccess(
        val url: String,
        val gameData: LobbyGameData,
        val backgroundColor: String? = null
    ) : GameLoadingEvents()

    data object OnLoadGameError : GameLoadingEvents()
}
