/*
 * Serializable chat message carrying sender, room, text, type, timestamp, uuid and role; the
 * nested reply defaults to null.
 */
package com.component.sb.data.model.chat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChatMessageWS(
    val senderUserId: String,
    val senderFullName: String,
    val destinationRoomId: String,
    val message: String,
    val type: String,
    val createdAt: String,
    val uuid: String,
    val role: String,
    val metadata: String?,
    val reply:ReplyMessage? = null
)
