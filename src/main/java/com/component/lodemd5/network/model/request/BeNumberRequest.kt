/*
 * One chosen number and its stake, named the same way for both Gson and kotlinx serialization.
 */
package com.component.lodemd5.network.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeNumberRequest(
    @SerializedName("number") val number: String,
    @SerializedName("amount") val amount: Double
)
