/*
 * Converts game records between RoomGameData and LobbyGameData in both directions, copying most
 * fields across by name. The id changes width each way: toLong() into LobbyGameData and toInt()
 * back out. Version data goes through toGameUI() on the way in and toVersionGame() on the way out,
 * and stays null when the source value is null. modifiedTime is carried in both directions, so a
 * room-to-lobby-to-room round trip keeps it, unlike the hot-game path.
 */
package com.n.api.network.model.game

/**
 * Convert RoomGameData to LobbyGameData
 */
fun RoomGameData.toLobbyGameData(): LobbyGameData {
    // gameId and statusOfGame are not passed, so they take
    // LobbyGameData's defaults. Unlike the hot-game conversion, modifiedTime is copied from the
    // source.
    return LobbyGameData(
        id = this.id.toLong(),
        uid = this.uid,
        partnerGameId = this.partnerGameId,
        name = this.name,
        gameTypes = this.gameTypes,
        imageLandscape = this.imageLandscape,
        imagePortrait = this.imagePortrait,
        imageSquare = this.imageSquare,
        imageHot = this.imageHot,
        imageHighlight = this.imageHighlight,
        partnerId = this.partnerId,
        partner = this.partner,
        tags = this.tags,
        screenType = this.screenType,
        newTab = this.newTab,
        loginRequired = this.loginRequired,
        maintained = this.maintained,
        note = this.note,
        gameType = this.gameType,
        categoryType = this.categoryType,
        updateStatus = this.updateStatus,
        cocosVersion = this.cocosVersion,
        modifiedTime = this.modifiedTime,
        versionGame = this.versionGame?.toGameUI()
    )
}

/**
 * Convert LobbyGameData to RoomGameData
 */
fun LobbyGameData.toRoomGameData(): RoomGameData {
    // toInt() keeps only the low 32 bits of the Long id, so an id above Int.MAX_VALUE comes out
    // wrong; for example, 2147483648 becomes -2147483648. gameId and statusOfGame are not passed
    // here, so a lobby record loses them on the way to RoomGameData.
    return RoomGameData(
        id = this.id.toInt(),
        uid = this.uid,
        partnerGameId = this.partnerGameId,
        name = this.name,
        gameTypes = this.gameTypes,
        imageLandscape = this.imageLandscape,
        imagePortrait = this.imagePortrait,
        imageSquare = this.imageSquare,
        imageHot = this.imageHot,
        imageHighlight = this.imageHighlight,
        partnerId = this.partnerId,
        partner = this.partner,
        tags = this.tags,
        screenType = this.screenType,
        newTab = this.newTab,
        loginRequired = this.loginRequired,
        maintained = this.maintained,
        note = this.note,
        gameType = this.gameType,
        categoryType = this.categoryType,
        versionGame = this.version?.toVersionGame(),
        updateStatus = this.updateStatus,
        cocosVersion = this.cocosVersion,
        modifiedTime = this.modifiedTime
    )
}
