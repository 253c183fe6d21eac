/*
 * Gson decodes a jackpot history reply into a code, a message and a nullable history that callers
 * must check.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class JackpotHistoryResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message")val message: String,
    @SerializedName("history")val history: History?
)
