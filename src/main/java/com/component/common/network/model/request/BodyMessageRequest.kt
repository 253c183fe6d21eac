/*
 * Holds a sender user id, the message text and a MessageType, and is nested under the body key
 * when MessageRequest is serialized.
 */
package com.component.common.network.model.request

import com.component.common.data.model.MessageType
import com.google.gson.annotations.SerializedName

data class BodyMessageRequest(
    @SerializedName("senderUserId")
    val senderUserId: String,
    @SerializedName("message")
    val message:String,
    @SerializedName("type")
    val type:MessageType
)
