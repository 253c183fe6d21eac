/*
 * Holds a parsed reply made of a status code, a message and a history payload, with JSON keys
 * mapped through Gson annotations.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class JackpotHistoryResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("history") val history: History
)
