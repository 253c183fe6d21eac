/*
 * Gson model holding nullable user_id, ip and device strings parsed from JSON.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LogoutResponse(
    @SerializedName("user_id")
    var user_id: String? = null,
    @SerializedName("ip")
    var ip: String? = null,
    @SerializedName("device")
    var device: String? = null,
)
