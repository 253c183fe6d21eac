/*
 * Turns a lobby game's play URL into a StreamInfo by URL-decoding it, reading its query parameters
 * and splitting streamId. Any missing piece or thrown error yields null.
 */
@file:JvmName("StreamInfoKt")

package com.n.api.network.model

import com.n.api.network.model.game.LobbyGameData
import java.net.URI
import java.net.URLDecoder

fun LobbyGameData.extractStreamInfo(): StreamInfo? {
    try {
        val decodedUrl = URLDecoder.decode(this.playUrl, "UTF-8")
        val uri = URI(decodedUrl)
        val query = uri.query ?: return null

        // A parameter without '=' throws on it[1], which the catch turns into null, and a repeated
        // key keeps its last value.
        val paramsMap = query.split("&").associate { it.split("=").let { it[0] to it[1] } }

        val streamId = paramsMap["streamId"] ?: return null
        val token = paramsMap["token"] ?: return null

        // For example, "live/abc" gives the id "live" and the name "abc", while a streamId without
        // a slash throws on parts[1] and returns null.
        val parts = streamId.split("/", limit = 2)
        return StreamInfo(streamId = parts[0], streamName = parts[1], token = token)
    } catch (e: Exception) {
        e.printStackTrace()
        return null // Trả về null nếu có lỗi
    }

}
