/*
 * Describes one player entry parsed from JSON, with the key "_id" mapped to id.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class Player(
    @SerializedName("_id") val id: String,
    @SerializedName("username") val username: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("memberId") val memberId: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("betAmount") val betAmount: Long,
    @SerializedName("winAmount") val winAmount: Double,
    @SerializedName("winJpAmount") val winJpAmount: Double
)
