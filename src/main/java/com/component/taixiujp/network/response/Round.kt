/*
 * Describes one round as Gson reads it, where the JSON key "bets" fills the property named bes.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class Round(
	@SerializedName("bets") val bes: List<Be>,
	@SerializedName("roundResult") val roundResult: String? = null,
	@SerializedName("roundStatus") val roundStatus: String?,
	@SerializedName("multipliers") val multipliers: Any?,
	@SerializedName("minislot") val minislot: List<String>?,
	@SerializedName("roundNumber") val roundNumber: Long?,
)
