/*
 * Describes a chat room's state: its id, the user's full name, the active-user count, its messages
 * and statistics, and an optional pinned message.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("countActiveUsers") val countActiveUsers: Int,
    @SerializedName("pinNotification") val pinNotification: MessageResponse? = null,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("userFullName") val userFullName: String,
    @SerializedName("messages") val messages: List<MessageResponse>,
    @SerializedName("statistic") val statistic: List<StatisticResponse>
)
