/*
 * One bet as parsed by Gson. A null winAmount counts as 0 in round totals, and the minimum
 * createdAt sets the round's time.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class Bet(
        @SerializedName("status") val status: String,
        @SerializedName("id") val id: String,
        @SerializedName("betOption") val beOption: String,
        @SerializedName("betAmount") val beAmount: Long,
        @SerializedName("winAmount") val winAmount: Long? = null,
        @SerializedName("createdAt") val createdAt: String
)
