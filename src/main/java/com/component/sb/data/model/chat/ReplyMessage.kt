/*
 * Serializable uuid, name and message text, nested as the optional reply in ChatMessageWS.
 */
package com.component.sb.data.model.chat

import kotlinx.serialization.Serializable

@Serializable
data class ReplyMessage(
    val uuid: String,
    val name: String,
    val message: String,
)
