package com.component.sb.data.manager.wss

import com.component.sb.network.model.TimeRangeEnum

object WSSCommand {
    /**
     * The heart-beat header offers and asks for a beat every 10000 ms in each direction.
     */
    val CONNECT = """
        ["CONNECT\naccept-version:1.1,1.0\nheart-beat:10000,10000\n\n\u0000"]
    """.trimIndent()

    val DISCONNECT = """
        ["DISCONNECT\n\n\u0000"]
    """.trimIndent()

    fun sendMessage(timeRange: TimeRangeEnum, sportType: String, oddType: String): String {
        val timeRange = timeRange.name.lowercase()
        return """
        ["SEND\ndestination:/app/sports/$sportType/$timeRange/$oddType/event/vi\n\n\u0000"]
    """.trimIndent()
    }

    fun subscribeMessage(
        channel: SubChannel,
        timeRange: TimeRangeEnum,
        sportType: String,
        oddType: String
    ): String {
        // Any channel other than the three handled below yields an empty string.
        return when (channel) {
            SubChannel.SB_LIVE, SubChannel.SB_TODAY -> {
                val timeRange = timeRange.name.lowercase()
                """
        ["SUBSCRIBE\nid:${channel.title}\ndestination:/topic/sports/$sportType/$timeRange/$oddType/event/vi\n\n\u0000"]
    """.trimIndent()
            }

            SubChannel.S_MENU -> {
                val timeRange = timeRange.name.lowercase()
                """
                ["SUBSCRIBE\nid:subSportMenu\ndestination:/topic/menu/$timeRange/count\n\n\u0000"]
            """.trimIndent()
            }

            else -> ""
        }
    }

    fun unsubscribeMessage(channel: String): String {
        return """
            ["UNSUBSCRIBE\nid:$channel\n\n\u0000"]
        """.trimIndent()
    }
}
