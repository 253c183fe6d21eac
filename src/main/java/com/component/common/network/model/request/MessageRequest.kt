/*
 * Wraps a BodyMessageRequest in an outer object, so the JSON has a type string alongside the body
 * object.
 */
package com.component.common.network.model.request

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("type")
    val type:String,
    @SerializedName("body")
    val body:BodyMessageRequest
)
