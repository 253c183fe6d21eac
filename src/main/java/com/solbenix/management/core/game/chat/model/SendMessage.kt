/*
 * Gson body for a chat message. Unset fields fall back to message type RAW and room
 * CHAT_LIVE_BINGO, while the text, token, avatar and user name start as null.
 */
package com.solbenix.management.core.game.chat.model

import com.google.gson.annotations.SerializedName

data class SendMessage(
    @SerializedName("message_type")
    var messageType: String? = "RAW",
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("room_name")
    var roomName: String? = "CHAT_LIVE_BINGO",
    @SerializedName("token_game")
    var tokenGame: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("user_name")
    var userName: String? = null
)
