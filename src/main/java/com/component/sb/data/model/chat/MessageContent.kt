/*
 * Chat message for display, with an ownership flag defaulting to false and an optional betting
 * share.
 */
package com.component.sb.data.model.chat

import androidx.annotation.Keep

@Keep
data class MessageContent(
    val id: String,
    val author: String,
    val text: String,
    val isOwner: Boolean = false,
    val bettingShare: BettingShare? = null,
)
