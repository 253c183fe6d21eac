/*
 * Gson model of one bet record; the JSON keys betOption and betAmount map to beOption and
 * beAmount, and winAmount may be null.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class Be(
    @SerializedName("status")
    val status: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("betOption")
    val beOption: String?,
    @SerializedName("betAmount")
    val beAmount: Long,
    @SerializedName("winAmount")
    val winAmount: Long?,
    @SerializedName("createdAt")
    val createdAt: String
)
