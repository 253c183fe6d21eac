/*
 * Maps an error payload in which only type is non-null in Kotlin, while sender, id, message and
 * duration may be absent.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("senderFullName") val senderFullName: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("type") val type: String,
)
