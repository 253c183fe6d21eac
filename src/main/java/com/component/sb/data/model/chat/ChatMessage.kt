/*
 * Describes one chat message, with an optional reply and shared bet; every field except
 * messageContent has a default.
 */
package com.component.sb.data.model.chat

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming it.
 */
@Keep
data class ChatMessage(
    val createdAt: Long = 0L,
    val senderUserId: String = "",
    val isBold: Boolean = false,
    val isGray: Boolean = false,
    val isOdd: Boolean = false,
    val messageContent: MessageContent,
    val replyMessage: MessageContent? = null,
    val bShare: BettingShare? = null,
    val blocked: Boolean = false
)
