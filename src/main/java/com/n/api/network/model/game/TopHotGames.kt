/*
 * Groups four lists of lobby games, one per TopHotType category, along with the ordered category
 * types, and getTopHotItems picks the list for a given type.
 */
package com.n.api.network.model.game

data class TopHotGames(
    var trending:MutableList<LobbyGameData>,
    var jackpots:MutableList<LobbyGameData>,
    var recently:MutableList<LobbyGameData>,
    var recommend:MutableList<LobbyGameData>,
    var topHotTypes:List<TopHotType>
) {
    fun getTopHotItems(type:TopHotType):List<LobbyGameData> {
        // Returns the stored mutable list itself, so edits made through it or through the var
        // properties show up for every holder.
        return when (type) {
            is TopHotType.Trending -> trending
            is TopHotType.Jackpots -> jackpots
            is TopHotType.Recently -> recently
            is TopHotType.Recommend -> recommend
            else -> trending
        }
    }
}
