/*
 * Gson model pairing a uid with a jackpot amount; either field may be null.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JackpotData(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("jackpot")
    var jackpot: Double? = null,
)
