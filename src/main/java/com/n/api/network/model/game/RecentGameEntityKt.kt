/*
 * Converts between the stored recent-game row and the lobby game model in both directions by
 * copying each shared field by name. JvmName fixes the facade class name RecentGameEntityKt for
 * Java callers. The two mappings are not exact inverses: version data passes through toGameUI()
 * one way and toVersionGame() the other, and only the entity carries a timestamp.
 */
@file:JvmName("RecentGameEntityKt")

package com.n.api.network.model.game

/**
 * Widens id from Int to Long. timestamp is not carried over, so a round trip loses it.
 */
fun RecentGameEntity.toLobbyGameData()= LobbyGameData(
    id = this.id.toLong(),   uid = this.uid,
    partnerGameId = this.partnerGameId,
    name = this.name,
    gameTypes = this.gameTypes,
    gameId = this.gameId,
    imageLandscape = this.imageLandscape , imagePortrait = this.imagePortrait,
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
    versionGame = this.versionGame?.toGameUI() ,
    cocosVersion = this.cocosVersion,
)

/**
 * Narrows the Long id to Int, so a lobby id of 0 still lets Room generate a new row id. It sets
 * timestamp to System.currentTimeMillis(), so each call records the moment of conversion rather
 * than any earlier time.
 */
fun LobbyGameData.toRecentGameData()= RecentGameEntity(
    id = this.id.toInt(),  uid = this.uid,
    partnerGameId = this.partnerGameId,
    name = this.name,
    gameTypes = this.gameTypes,
    gameId = this.gameId,
    imageLandscape = this.imageLandscape , imagePortrait = this.imagePortrait,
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
    timestamp = System.currentTimeMillis()
)
