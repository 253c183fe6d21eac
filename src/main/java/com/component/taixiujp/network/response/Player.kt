/*
 * Describes one player entry read from JSON, with betAmount, winAmount and winJpAmount held as
 * Long and every field non-null.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Player(
	@SerializedName("_id") val id: String,
	@SerializedName("username") val username: String,
	@SerializedName("displayName") val displayName: String,
	@SerializedName("memberId") val memberId: String,
	@SerializedName("uid") val uid: String,
	@SerializedName("betAmount") val betAmount: Long,
	@SerializedName("winAmount") val winAmount: Long,
	@SerializedName("winJpAmount") val winJpAmount: Long
)
