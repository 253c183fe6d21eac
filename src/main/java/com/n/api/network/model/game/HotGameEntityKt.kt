package com.n.api.network.model.game

/**
 * Convert LobbyGameData to HotGameEntity
 */
fun LobbyGameData.toHotGameData(): HotGameEntity {
    // The id is narrowed with toInt() here and widened back with toLong() in toLobbyGameData, so
    // only ids that fit in an Int come back unchanged. timestamp is stamped with the current
    // time at conversion rather than copied, so converting the same game twice gives entities that
    // differ in timestamp.
    return HotGameEntity(
        id = id.toInt(),
        uid = uid,
        partnerGameId = partnerGameId,
        gameId = gameId,
        statusOfGame = statusOfGame,
        name = name,
        gameTypes = gameTypes,
        imageLandscape = imageLandscape,
        imagePortrait = imagePortrait,
        imageSquare = imageSquare,
        imageHot = imageHot,
        imageHighlight = imageHighlight,
        partnerId = partnerId,
        partner = partner,
        tags = tags,
        screenType = screenType,
        newTab = newTab,
        loginRequired = loginRequired,
        maintained = maintained,
        note = note,
        gameType = gameType,
        categoryType = categoryType,
        versionGame = version?.toVersionGame(),
        updateStatus = updateStatus,
        cocosVersion = cocosVersion,
        timestamp = System.currentTimeMillis()
    )
}

/**
 * Convert HotGameEntity to LobbyGameData
 */
fun HotGameEntity.toLobbyGameData(): LobbyGameData {
    // modifiedTime is not passed, so it takes LobbyGameData's default. A round trip through
    // HotGameEntity therefore does not keep it.
    return LobbyGameData(
        id = id.toLong(),
        uid = uid,
        partnerGameId = partnerGameId,
        gameId = gameId,
        name = name,
        gameTypes = gameTypes,
        imageLandscape = imageLandscape,
        imagePortrait = imagePortrait,
        imageSquare = imageSquare,
        imageHot = imageHot,
        imageHighlight = imageHighlight,
        partnerId = partnerId,
        partner = partner,
        tags = tags,
        screenType = screenType,
        newTab = newTab,
        loginRequired = loginRequired,
        maintained = maintained,
        note = note,
        gameType = gameType,
        cocosVersion = cocosVersion,
        statusOfGame = statusOfGame,
        categoryType = categoryType,
        updateStatus = updateStatus,
        versionGame = versionGame?.toGameUI()
    )
}
