/*
 * Pairs a command string with a join-room payload, both nullable and named for Gson by their JSON
 * keys.
 */
package com.solbenix.management.core.game.chat.model

import com.google.gson.annotations.SerializedName

data class ChatJoinRoom(
    @SerializedName("cmd")
    var cmd: String? = null,
    @SerializedName("payload")
    var payload: JoinRoomPayLoad? = null)
