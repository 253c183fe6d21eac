package org.calmebex.model

import minigame.MiniGameKey

/**
 * The launch settings that come with a Cocos game. GameLoadingActivity reads them from the same
 * "game_data" JSON as LobbyGameData. A missing key stays null, and an unknown gameKey becomes
 * null.
 */
data class CocosMetadata(
    val bundleSuffix: String? = null,
    val gameKey: MiniGameKey? = null,
    val userToken: String? = null,
    val imei: String? = null,
    val language: String? = null
)
