/*
 * Gson model of one bet record. The properties beOption and beAmount read the JSON keys betOption
 * and betAmount, and winAmount is nullable.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class Bet(
    @SerializedName("status") val status: String,
    @SerializedName("id") val id: String,
    @SerializedName("betOption") val beOption: String,
    @SerializedName("betAmount") val beAmount: Long,
    @SerializedName("winAmount") val winAmount: Long? = null,
    @SerializedName("createdAt") val createdAt: String
)
