/*
 * Holds one reward history entry as Gson reads it: a date string, a Long amount, a recipient and a
 * type.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RewardHistoryDTO(
    @SerializedName("date") var date: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("type") var type: String? = null
)
