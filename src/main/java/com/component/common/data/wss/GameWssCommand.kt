/*
 * Holds the fixed WebSocket text frame that requests room data, and the type tags that name each
 * chat message kind.
 */
package com.component.common.data.wss

object GameWssCommand {
    // ---- FRONT COMMANDS ----
    const val CHAT_ACTIVE_COMMAND = "{\"type\":\"FRONT_ROOM_DATA\"}"

    // ---- MESSAGE TYPES ----
    sealed class ChatType(val value: String) {
        data object Pong : ChatType("PONG")
        data object BackRoomData : ChatType("BACK_ROOM_DATA")
        data object BackSystemNotification : ChatType("BACK_SYSTEM_NOTIFICATION")
        data object BackUserEvent : ChatType("BACK_USER_EVENT")
        data object BackError : ChatType("BACK_ERROR")
        data object BackMessage : ChatType("BACK_MESSAGE")
        data object FrontMessage : ChatType("FRONT_MESSAGE")
    }
}
