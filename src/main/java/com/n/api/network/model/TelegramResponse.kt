/*
 * Gson model pairing a nullable telegram_id with an optional expired_at value.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TelegramResponse(
    val telegram_id: String?,
    @SerializedName("expired_at")
    var expiredAt: Long? = null
)
