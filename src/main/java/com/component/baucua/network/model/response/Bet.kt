/*
 * Gson model of one bet record; JSON betOption and betAmount land in beOption and beAmount, and
 * winAmount stays null when absent.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

data class Bet(
    @SerializedName("status") val status: String,
    @SerializedName("id") val id: String,
    @SerializedName("betOption") val beOption: String,
    @SerializedName("betAmount") val beAmount: Long,
    @SerializedName("winAmount") val winAmount: Long? = null,
    @SerializedName("createdAt") val createdAt: String
)
