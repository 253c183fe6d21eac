/*
 * Builds STOMP text frames (CONNECT, DISCONNECT, SEND, SUBSCRIBE) as plain strings for a WebSocket
 * chat, each ended by a NUL terminator. sendMessage and subscribeMessage take their headers from
 * AppQueueChatRoom and ChatSubChannel values. formatMessage builds a JSON chat payload from
 * escaped fields. The share helpers join fields into comma-separated strings.
 */
package com.component.sb.data.manager.wss

object ChatWSSCommand {
    const val ROOM_ID = "246"
    const val ROOM_STG_ID = "999"
    const val ROOM_TH_ID = "369"

    /**
     * Every frame built here ends with this NUL character after its body.
     */
    const val FRAME_TERMINATOR = "\u0000"
    /**
     * Offers a heart-beat of 20000 ms in both directions.
     */
    val CONNECT = "CONNECT\naccept-version:1.1,1.0\nheart-beat:20000,20000\n\n${FRAME_TERMINATOR}"
    val DISCONNECT = "DISCONNECT\n\n$FRAME_TERMINATOR"

    fun sendMessage(
        room: String,
        appQueueChatRoom: AppQueueChatRoom
    ): String {
        // USER_DETAILS keeps its destination as is and sends room as the body. Other values append
        // room to the destination.
        return if (appQueueChatRoom == AppQueueChatRoom.USER_DETAILS) {
            val destinationHeader = "destination:${appQueueChatRoom.destination}"
            val contentLengthHeader = "content-length:${appQueueChatRoom.contentLength}"
            val payload = room
            "SEND\n$destinationHeader\n$contentLengthHeader\n\n$payload$FRAME_TERMINATOR"
        } else {
            val destinationHeader = "destination:${appQueueChatRoom.destination}$room"
            val contentLengthHeader = "content-length:${appQueueChatRoom.contentLength}"
            "SEND\n$destinationHeader\n$contentLengthHeader\n\n[object Object]$FRAME_TERMINATOR"
        }
    }

    fun subscribeMessage(
        room: String,
        subChannel: ChatSubChannel
    ): String {
        // SUBS_USER subscribes to its destination unchanged. Other channels append room to the
        // destination, so destination "x/" with room "246" becomes "x/246".
        return if (subChannel == ChatSubChannel.SUBS_USER) {
            val idHeader = "id:${subChannel.id}"
            val destinationHeader = "destination:${subChannel.destination}"
            "SUBSCRIBE\n$idHeader\n$destinationHeader\n\n$FRAME_TERMINATOR"
        } else {
            val idHeader = "id:${subChannel.id}"
            val destinationHeader = "destination:${subChannel.destination}$room"
            "SUBSCRIBE\n$idHeader\n$destinationHeader\n\n$FRAME_TERMINATOR"
        }
    }

    private fun escapeJson(value: String): String {
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append("\\u%04x".format(c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun formatShortName(full: String): String {
        return try {
            // "Arsenal" becomes "Ars...", while names of three or fewer characters are returned
            // unchanged.
            if (full.length > 3) "${full.take(3)}..." else full
        } catch (_: Throwable) {
            full
        }
    }

    /**
     * 发送消息
     */
    fun formatMessage(
        message: String,
        rawMetaData: String?,
        replyUUID: String?,
        room: String
    ): String {
        // A null argument gives an empty string, so that key is left out of the JSON entirely.
        val metadata = rawMetaData?.let { ",\"metadata\":\"${escapeJson(it)}\"" } ?: ""
        val reply = replyUUID?.let { ",\"reply\":{\"uuid\":\"${escapeJson(it)}\"}" } ?: ""
        val payload = "{\"destinationRoomId\":\"${escapeJson(room)}\",\"message\":\"${escapeJson(message)}\"${metadata}${reply}}"
        // content-length counts UTF-8 bytes, not characters. A message "é" adds 2 bytes but only 1
        // character.
        val contentLen = payload.toByteArray(Charsets.UTF_8).size
        // room is escaped inside the payload but placed raw in the destination header.
        val destinationHeader = "destination:/app/topic/chatroom/chat/$room"
        val contentLengthHeader = "content-length:$contentLen"
        return "SEND\n$destinationHeader\n$contentLengthHeader\n\n$payload$FRAME_TERMINATOR"
    }

    fun getShareBeMetadata(
        score: String,
        homeName: String,
        awayName: String,
        selectionId: String,
        ticketId: String,
        offerId: String,
    ): String {
        val first = formatShortName(homeName)
        val second = formatShortName(awayName)
        // Joins the six fields in this fixed order, with shortened team names and no escaping.
        return score + "," +
                first + "," +
                second + "," +
                selectionId + "," +
                ticketId + "," +
                offerId
    }

    fun getShareBeMessage(
        sportType: String,
        marketId: String,
        cls: String,
        oddsName: String,
        displayOdds: String,
        matchId: String,
        leagueId: String
    ): String {
        // Joins the seven fields with commas in this fixed order.
        return sportType + "," +
                marketId + "," +
                cls + "," +
                oddsName + "," +
                displayOdds + "," +
                matchId + "," +
                leagueId

    }
}
