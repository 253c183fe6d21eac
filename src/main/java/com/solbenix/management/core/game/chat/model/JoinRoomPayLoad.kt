/*
 * Gson payload for joining a room, holding room_name and game_token, both null by default.
 */
package com.solbenix.management.core.game.chat.model

import com.google.gson.annotations.SerializedName

data class JoinRoomPayLoad(
    @SerializedName("room_name")
    var roomName: String? = null,
    @SerializedName("game_token")
    var gameToken: String? = null
)
