/*
 * Holds an immutable snapshot of one chat room, and every field has a default, so Chat() describes
 * an empty room.
 */
package com.component.common.data.model

import com.component.common.network.model.response.MessageResponse

data class Chat(
    val countActiveUsers: Int = 0,
    val pinNotification: MessageResponse? = null,
    val roomId: String = "",
    val userFullName: String = "",
    val messages: List<Message> = emptyList(),
    val statistic: List<Statistic> = emptyList(),
    val isRemovedFromRoom: Boolean = false
)
